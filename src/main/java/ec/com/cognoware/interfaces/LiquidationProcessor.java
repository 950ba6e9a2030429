/*
 * Marker type the controller requires of processors for codDoc 03 documents.
 */
package ec.com.cognoware.interfaces;

public interface LiquidationProcessor extends DocumentProcessor {
}
