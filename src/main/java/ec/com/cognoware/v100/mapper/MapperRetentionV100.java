/*
 * Maps a parsed retention voucher into the shared DocumentElectronicDTO. Header fields come from
 * the tax info and voucher info sections, and each tax line then becomes a RetentionDTO. The
 * detail conversion also writes back to the header: it sums bases and withheld values and copies
 * the supporting-document reference. It must therefore receive the same DTO the header was built
 * on.
 */
package ec.com.cognoware.v100.mapper;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.dto.RetentionDTO;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.retention.ComprobanteRetencion;
import ec.com.cognoware.v100.dto.retention.Impuesto;

import java.util.ArrayList;
import java.util.List;

public class MapperRetentionV100 {

    /**
     * Throwing here also blocks instantiation through reflection, leaving only the static methods
     * usable.
     */
    private MapperRetentionV100() {
        throw new IllegalStateException("Utility class");
    }

    public static DocumentElectronicDTO convertRetentionToDTO(
            Autorizacion auth,
            ComprobanteRetencion retention
    ) {
        var dto = new DocumentElectronicDTO();
        Utils.setAuthorizationHeader(auth, dto);
        dto.setAccessKeyDocument(retention.getInfoTributaria().getClaveAcceso());
        dto.setNumberDocument(
                Utils.documentNumber(
                retention.getInfoTributaria().getEstab(),
                retention.getInfoTributaria().getPtoEmi(),
                retention.getInfoTributaria().getSecuencial())
        );

        dto.setIssueDate(Utils.formatDate(retention.getInfoCompRetencion().getFechaEmision()));
        dto.setDocumentTypeId(retention.getInfoTributaria().getCodDoc());
        dto.setDocumentTypeDescription(
                Utils.documentTypeDescription(retention.getInfoTributaria().getCodDoc())
        );

        dto.setIdentificationClient(retention.getInfoCompRetencion().getIdentificacionSujetoRetenido());
        dto.setNamesClient(retention.getInfoCompRetencion().getRazonSocialSujetoRetenido());

        dto.setIdentificationProvider(retention.getInfoTributaria().getRuc());
        dto.setNamesProvider(
                retention.getInfoTributaria().getRazonSocial()
        );

        // Details are mapped last, once the header is filled; the loop adds to the DTO's existing
        // totals rather than resetting them.
        dto.setRetentionDetails(
                convertDetailToListDTO(retention.getImpuestos(), dto)
        );
        return dto;
    }

    public static List<RetentionDTO> convertDetailToListDTO(ComprobanteRetencion.Impuestos impuestos, DocumentElectronicDTO dto) {

        // A null or empty tax list yields an empty mutable list and leaves the header totals and
        // references unchanged.
        if (impuestos == null || impuestos.getImpuesto() == null || impuestos.getImpuesto().isEmpty()) {
            return new ArrayList<>();
        }

        List<RetentionDTO> retentionDTOS = new ArrayList<>();

        for (Impuesto impuesto : impuestos.getImpuesto()) {
            var detail = new RetentionDTO();
            detail.setRetentionType(impuesto.getCodigo());
            detail.setRetentionTypeDescription(Utils.taxTypeDescription(impuesto.getCodigo()));
            detail.setRetentionCode(impuesto.getCodigoRetencion());
            detail.setRetentionBase(impuesto.getBaseImponible());
            detail.setRetentionRate(impuesto.getPorcentajeRetener());
            detail.setRetentionValue(impuesto.getValorRetenido());

            // Totals and the supporting document reference are accumulated on the header DTO
            dto.setTotalValue(dto.getTotalValue().add(impuesto.getBaseImponible()));
            dto.setTotalWithholdingValue(dto.getTotalWithholdingValue().add(impuesto.getValorRetenido()));
            // Each line overwrites the reference, so the last line's supporting document number
            // wins. The date below changes only when a line carries one, so a null date keeps the
            // earlier value.
            dto.setNumberDocumentRef(impuesto.getNumDocSustento());
            if (impuesto.getFechaEmisionDocSustento() != null) {
                dto.setIssueDateRef(Utils.formatDate(impuesto.getFechaEmisionDocSustento()));
            }

            retentionDTOS.add(detail);
        }

        return retentionDTOS;
    }
}
