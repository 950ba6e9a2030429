/*
 * JAXB binding of an invoice with the shared header and the few info fields the invoice mapper
 * reads.
 */
package ec.com.cognoware.v100.dto.invoice;

import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

import java.math.BigDecimal;

@Data
@XmlRootElement
public class Factura {
    private InfoTributaria infoTributaria;
    private InfoFactura infoFactura;

    @Data
    public static class InfoFactura {
        private String fechaEmision;
        private String identificacionComprador;
        private String razonSocialComprador;
        /**
         * Reported as totalValue in the output.
         */
        private BigDecimal importeTotal;
    }
}
