/*
 * Turns an unmarshalled invoice into the common DTO: the shared header, issue date, buyer and
 * importeTotal as total, with no reference document.
 */
package ec.com.cognoware.v100.mapper;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.invoice.Factura;

public class MapperInvoiceV100 {
    public static DocumentElectronicDTO convertInvoiceToDTO(Autorizacion auth, Factura invoice) {
        // Without infoTributaria or infoFactura this throws NullPointerException.
        var dto = Utils.documentHeader(auth, invoice.getInfoTributaria());
        var info = invoice.getInfoFactura();
        dto.setIssueDate(Utils.formatDate(info.getFechaEmision()));
        dto.setIdentificationClient(info.getIdentificacionComprador());
        dto.setNamesClient(info.getRazonSocialComprador());
        dto.setTotalValue(info.getImporteTotal());
        return dto;
    }
}
