/*
 * Marker type the controller requires of processors for codDoc 01 documents.
 */
package ec.com.cognoware.interfaces;

public interface InvoiceProcessor extends DocumentProcessor {
}
