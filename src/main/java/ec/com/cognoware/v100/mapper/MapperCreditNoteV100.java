/*
 * Turns an unmarshalled credit note into the common DTO: the header from Utils.documentHeader,
 * then buyer, modified-document reference with its date, and the modification value as total.
 */
package ec.com.cognoware.v100.mapper;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.creditnote.NotaCredito;

public class MapperCreditNoteV100 {
    public static DocumentElectronicDTO convertCreditNoteToDTO(Autorizacion auth, NotaCredito creditNote) {
        // A credit note lacking infoTributaria or infoNotaCredito throws NullPointerException here
        // or below.
        var dto = Utils.documentHeader(auth, creditNote.getInfoTributaria());
        var info = creditNote.getInfoNotaCredito();
        dto.setIssueDate(Utils.formatDate(info.getFechaEmision()));
        dto.setIdentificationClient(info.getIdentificacionComprador());
        dto.setNamesClient(info.getRazonSocialComprador());
        dto.setNumberDocumentRef(info.getNumDocModificado());
        dto.setIssueDateRef(Utils.formatDate(info.getFechaEmisionDocSustento()));
        // A missing valorModificacion replaces the zero default with null.
        dto.setTotalValue(info.getValorModificacion());
        return dto;
    }
}
