/*
 * Spring component converting version 1.0.0 invoice XML into DocumentElectronicDTO. isApplicable
 * checks the raw string, and process unmarshals it into Factura and delegates the field mapping to
 * MapperInvoiceV100 along with the authorization data.
 */
package ec.com.cognoware.v100.service;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.interfaces.InvoiceProcessor;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.invoice.Factura;
import ec.com.cognoware.v100.mapper.MapperInvoiceV100;

import jakarta.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class InvoiceV100Processor implements InvoiceProcessor {
    private static final Logger LOG = LoggerFactory.getLogger(InvoiceV100Processor.class);

    /**
     * Parsing failures surface as JAXBException; the mapper is reached only with a fully
     * unmarshalled Factura.
     */
    @Override
    public DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException {
        LOG.debug("Apply invoice V.1.0.0 xml");
        var invoice = Utils.parseXmlToDto(xml, Factura.class);
        return MapperInvoiceV100.convertInvoiceToDTO(auth, invoice);
    }

    /**
     * Accepts three spellings of the version attribute: closing the tag, or beside
     * id="comprobante" in either order. Only the version is tested, not whether the XML is an
     * invoice; null input throws NullPointerException.
     */
    @Override
    public boolean isApplicable(String xmlDocument) {
        LOG.debug("Validating invoice V.1.0.0 xml");
        return xmlDocument.contains("version=\"1.0.0\">")
                || xmlDocument.contains("id=\"comprobante\" version=\"1.0.0\"")
                || xmlDocument.contains("version=\"1.0.0\" id=\"comprobante\"");
    }
}
