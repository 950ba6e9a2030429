/*
 * Spring component that turns version 1.0.0 credit note XML into the shared DocumentElectronicDTO.
 * isApplicable tests the raw text, and process unmarshals it into NotaCredito and hands it with
 * the authorization to MapperCreditNoteV100.
 */
package ec.com.cognoware.v100.service;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.interfaces.CreditNoteProcessor;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.creditnote.NotaCredito;
import ec.com.cognoware.v100.mapper.MapperCreditNoteV100;

import jakarta.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CreditNoteV100Processor implements CreditNoteProcessor {
    private static final Logger LOG = LoggerFactory.getLogger(CreditNoteV100Processor.class);

    /**
     * A JAXBException from parsing propagates to the caller and no partial DTO is returned.
     */
    @Override
    public DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException {
        LOG.debug("Apply credit note V.1.0.0 xml");
        var creditNote = Utils.parseXmlToDto(xml, NotaCredito.class);
        return MapperCreditNoteV100.convertCreditNoteToDTO(auth, creditNote);
    }

    /**
     * A plain substring test: version="1.0.0" either closing the tag or next to id="comprobante"
     * in either order. The document type is not checked, and a null argument throws
     * NullPointerException.
     */
    @Override
    public boolean isApplicable(String xmlDocument) {
        LOG.debug("Validating credit note V.1.0.0 xml");
        return xmlDocument.contains("version=\"1.0.0\">")
                || xmlDocument.contains("id=\"comprobante\" version=\"1.0.0\"")
                || xmlDocument.contains("version=\"1.0.0\" id=\"comprobante\"");
    }
}
