/*
 * JAXB binding of a credit note: the shared header plus its info block, whose dates stay as
 * dd/MM/yyyy text until the mapper parses them.
 */
package ec.com.cognoware.v100.dto.creditnote;

import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

import java.math.BigDecimal;

@Data
@XmlRootElement
public class NotaCredito {
    private InfoTributaria infoTributaria;
    private InfoNotaCredito infoNotaCredito;

    @Data
    public static class InfoNotaCredito {
        private String fechaEmision;
        private String identificacionComprador;
        private String razonSocialComprador;
        private String numDocModificado;
        private String fechaEmisionDocSustento;
        /**
         * Becomes totalValue in the output.
         */
        private BigDecimal valorModificacion;
    }
}
