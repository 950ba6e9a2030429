/*
 * Spring component converting version 1.0.0 debit note XML. isApplicable tests the raw text, then
 * process unmarshals it into NotaDebito and passes it with the authorization to
 * MapperDebitNoteV100.
 */
package ec.com.cognoware.v100.service;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.interfaces.DebitNoteProcessor;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.debitnote.NotaDebito;
import ec.com.cognoware.v100.mapper.MapperDebitNoteV100;

import jakarta.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class DebitNoteV100Processor implements DebitNoteProcessor {
    private static final Logger LOG = LoggerFactory.getLogger(DebitNoteV100Processor.class);

    @Override
    public DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException {
        LOG.debug("Apply debit note V.1.0.0 xml");
        var debitNote = Utils.parseXmlToDto(xml, NotaDebito.class);
        return MapperDebitNoteV100.convertDebitNoteToDTO(auth, debitNote);
    }

    /**
     * Matches only when version="1.0.0" is followed directly by the closing bracket, so a tag with
     * id="comprobante" after the version is rejected. The document type itself is not inspected.
     */
    @Override
    public boolean isApplicable(String xmlDocument) {
        LOG.debug("Validating debit note V.1.0.0 xml");
        return xmlDocument.contains("version=\"1.0.0\">");
    }
}
