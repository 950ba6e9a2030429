/*
 * Marker type the controller requires of processors for codDoc 07 documents.
 */
package ec.com.cognoware.interfaces;

public interface RetentionProcessor extends DocumentProcessor {
}
