/*
 * Spring component that turns version 1.0.0 withholding voucher XML into DocumentElectronicDTO.
 * isApplicable tests the raw text, and process unmarshals it into ComprobanteRetencion and hands
 * it to MapperRetentionV100. That mapper fills the header and also sums the tax lines into the
 * header totals.
 */
package ec.com.cognoware.v100.service;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.interfaces.RetentionProcessor;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.retention.ComprobanteRetencion;
import ec.com.cognoware.v100.mapper.MapperRetentionV100;

import jakarta.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RetentionV100Processor implements RetentionProcessor {
    private static final Logger LOG = LoggerFactory.getLogger(RetentionV100Processor.class);

    /**
     * A JAXBException from parsing reaches the caller unchanged; the mapper runs only after a
     * successful unmarshal.
     */
    @Override
    public DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException {
        LOG.debug("Apply retention V.1.0.0 xml");
        var retention = Utils.parseXmlToDto(xml, ComprobanteRetencion.class);
        return MapperRetentionV100.convertRetentionToDTO(auth, retention);
    }

    /**
     * Accepts version="1.0.0" closing the tag or adjacent to id="comprobante" in either attribute
     * order. The root element is never checked, so any matching XML passes.
     */
    @Override
    public boolean isApplicable(String xmlDocument) {
        LOG.debug("Validating retention V.1.0.0 xml");
        return xmlDocument.contains("version=\"1.0.0\">")
                || xmlDocument.contains("id=\"comprobante\" version=\"1.0.0\"")
                || xmlDocument.contains("version=\"1.0.0\" id=\"comprobante\"");
    }
}
