/*
 * Spring component converting version 1.0.0 purchase liquidation XML. isApplicable inspects the
 * raw text, and process unmarshals it into LiquidacionCompra and lets MapperLiquidationV100 build
 * the DTO with the authorization.
 */
package ec.com.cognoware.v100.service;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.interfaces.LiquidationProcessor;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.liquidation.LiquidacionCompra;
import ec.com.cognoware.v100.mapper.MapperLiquidationV100;

import jakarta.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LiquidationV100Processor implements LiquidationProcessor {
    private static final Logger LOG = LoggerFactory.getLogger(LiquidationV100Processor.class);

    /**
     * Any JAXBException from unmarshalling is passed straight to the caller.
     */
    @Override
    public DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException {
        LOG.debug("Apply liquidation V.1.0.0 xml");
        var liquidation = Utils.parseXmlToDto(xml, LiquidacionCompra.class);
        return MapperLiquidationV100.convertLiquidationToDTO(auth, liquidation);
    }

    /**
     * Only the form where version="1.0.0" immediately closes the tag is recognised; attribute
     * orders with id="comprobante" after the version fail this check.
     */
    @Override
    public boolean isApplicable(String xmlDocument) {
        LOG.debug("Validating liquidation V.1.0.0 xml");
        return xmlDocument.contains("version=\"1.0.0\">");
    }
}
