/*
 * Contract for every processor bean: the controller calls isApplicable first and process only when
 * it returns true, passing the unwrapped document XML both times.
 */
package ec.com.cognoware.interfaces;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;

import jakarta.xml.bind.JAXBException;

public interface DocumentProcessor {
    DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException;

    boolean isApplicable(String xmlDocument);
}
