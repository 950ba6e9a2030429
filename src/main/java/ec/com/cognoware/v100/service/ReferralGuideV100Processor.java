/*
 * Spring component converting version 1.0.0 referral guide XML into DocumentElectronicDTO.
 * isApplicable checks the raw string first, then process unmarshals it into GuiaRemision and
 * passes it with the authorization to MapperReferralGuideV100.
 */
package ec.com.cognoware.v100.service;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.interfaces.ReferralGuideProcessor;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.referralguide.GuiaRemision;
import ec.com.cognoware.v100.mapper.MapperReferralGuideV100;

import jakarta.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ReferralGuideV100Processor implements ReferralGuideProcessor {

    private static final Logger LOG = LoggerFactory.getLogger(ReferralGuideV100Processor.class);

    /**
     * Unmarshalling errors propagate as JAXBException; nothing is caught or logged here beyond the
     * debug line.
     */
    @Override
    public DocumentElectronicDTO process(Autorizacion auth, String xml) throws JAXBException {
        LOG.debug("Apply referral guide V.1.0.0 xml");
        var referralGuide = Utils.parseXmlToDto(xml, GuiaRemision.class);
        return MapperReferralGuideV100.convertReferralGuideToDTO(auth, referralGuide);
    }

    /**
     * True only if version="1.0.0" is directly followed by the closing bracket. The document type
     * is not examined, and a null string throws NullPointerException.
     */
    @Override
    public boolean isApplicable(String xmlDocument) {
        LOG.debug("Validating referral guide V.1.0.0 xml");
        return xmlDocument.contains("version=\"1.0.0\">");
    }
}
