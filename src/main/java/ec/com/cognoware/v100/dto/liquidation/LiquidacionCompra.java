/*
 * JAXB binding of a purchase liquidation with the shared header and the info fields its mapper
 * reads.
 */
package ec.com.cognoware.v100.dto.liquidation;

import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

import java.math.BigDecimal;

@Data
@XmlRootElement
public class LiquidacionCompra {
    private InfoTributaria infoTributaria;
    private InfoLiquidacionCompra infoLiquidacionCompra;

    @Data
    public static class InfoLiquidacionCompra {
        private String fechaEmision;
        /**
         * These provider fields are written into the client fields of the output.
         */
        private String identificacionProveedor;
        private String razonSocialProveedor;
        private BigDecimal importeTotal;
    }
}
