/*
 * Turns an unmarshalled purchase liquidation into the common DTO, reporting the provider in the
 * client fields.
 */
package ec.com.cognoware.v100.mapper;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.util.Utils;
import ec.com.cognoware.v100.dto.liquidation.LiquidacionCompra;

public class MapperLiquidationV100 {
    public static DocumentElectronicDTO convertLiquidationToDTO(Autorizacion auth, LiquidacionCompra liquidation) {
        // Without infoTributaria or infoLiquidacionCompra this throws NullPointerException.
        var dto = Utils.documentHeader(auth, liquidation.getInfoTributaria());
        var info = liquidation.getInfoLiquidacionCompra();
        dto.setIssueDate(Utils.formatDate(info.getFechaEmision()));
        // The provider sits in the client slots, so output consumers see it as
        // identificationClient.
        dto.setIdentificationClient(info.getIdentificacionProveedor());
        dto.setNamesClient(info.getRazonSocialProveedor());
        dto.setTotalValue(info.getImporteTotal());
        return dto;
    }
}
