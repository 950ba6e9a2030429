/*
 * JAXB binding of a debit note: the shared header plus its info block, with dates kept as text for
 * the mapper to parse.
 */
package ec.com.cognoware.v100.dto.debitnote;

import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

import java.math.BigDecimal;

@Data
@XmlRootElement
public class NotaDebito {
    private InfoTributaria infoTributaria;
    private InfoNotaDebito infoNotaDebito;

    @Data
    public static class InfoNotaDebito {
        private String fechaEmision;
        private String identificacionComprador;
        private String razonSocialComprador;
        private String numDocModificado;
        private String fechaEmisionDocSustento;
        /**
         * Copied to totalValue by the debit-note mapper.
         */
        private BigDecimal valorTotal;
    }
}
