/*
 * Marker type the controller requires of processors for codDoc 04 documents.
 */
package ec.com.cognoware.interfaces;

public interface CreditNoteProcessor extends DocumentProcessor {
}
