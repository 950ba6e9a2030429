/*
 * Marker type the controller requires of processors for codDoc 05 documents.
 */
package ec.com.cognoware.interfaces;

public interface DebitNoteProcessor extends DocumentProcessor {
}
