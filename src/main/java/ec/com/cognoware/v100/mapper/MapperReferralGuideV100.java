/*
 * Turns an unmarshalled referral guide into the common DTO, using the transport start date as
 * issue date and the first recipient as client and reference; the total keeps its zero default.
 */
package ec.com.cognoware.v100.mapper;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.referralguide.GuiaRemision;

public class MapperReferralGuideV100 {
    public static DocumentElectronicDTO convertReferralGuideToDTO(Autorizacion auth, GuiaRemision referralGuide) {
        var dto = Utils.documentHeader(auth, referralGuide.getInfoTributaria());
        dto.setIssueDate(Utils.formatDate(referralGuide.getInfoGuiaRemision().getFechaIniTransporte()));
        // Only the first recipient is read; a missing destinatarios block throws
        // NullPointerException and an empty list throws IndexOutOfBoundsException.
        var recipient = referralGuide.getDestinatarios().getDestinatario().get(0);
        dto.setIdentificationClient(recipient.getIdentificacionDestinatario());
        dto.setNamesClient(recipient.getRazonSocialDestinatario());
        dto.setNumberDocumentRef(recipient.getNumDocSustento());
        // Null when the recipient lacks fechaEmisionDocSustento, which the test expects as
        // issueDateRef null.
        dto.setIssueDateRef(Utils.formatDate(recipient.getFechaEmisionDocSustento()));
        return dto;
    }
}
