/*
 * Marker type the controller requires of processors for codDoc 06 documents.
 */
package ec.com.cognoware.interfaces;

public interface ReferralGuideProcessor extends DocumentProcessor {
}
