/*
 * Turns an unmarshalled debit note into the common DTO, filling the same fields as the credit-note
 * mapper but taking the total from valorTotal.
 */
package ec.com.cognoware.v100.mapper;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.debitnote.NotaDebito;

public class MapperDebitNoteV100 {
    public static DocumentElectronicDTO convertDebitNoteToDTO(Autorizacion auth, NotaDebito debitNote) {
        // A debit note lacking infoTributaria or infoNotaDebito throws NullPointerException here
        // or below.
        var dto = Utils.documentHeader(auth, debitNote.getInfoTributaria());
        var info = debitNote.getInfoNotaDebito();
        dto.setIssueDate(Utils.formatDate(info.getFechaEmision()));
        dto.setIdentificationClient(info.getIdentificacionComprador());
        dto.setNamesClient(info.getRazonSocialComprador());
        dto.setNumberDocumentRef(info.getNumDocModificado());
        dto.setIssueDateRef(Utils.formatDate(info.getFechaEmisionDocSustento()));
        // A missing valorTotal replaces the zero default with null.
        dto.setTotalValue(info.getValorTotal());
        return dto;
    }
}
