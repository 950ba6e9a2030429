/*
 * JAXB binding of a retention: the shared header, the withheld subject's info and the wrapped list
 * of taxes.
 */
package ec.com.cognoware.v100.dto.retention;

import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

import java.util.List;

@Data
@XmlRootElement
public class ComprobanteRetencion {
    private InfoTributaria infoTributaria;
    private InfoCompRetencion infoCompRetencion;
    private Impuestos impuestos;

    @Data
    public static class InfoCompRetencion {
        private String fechaEmision;
        private String identificacionSujetoRetenido;
        private String razonSocialSujetoRetenido;
    }

    @Data
    public static class Impuestos {
        /**
         * One entry per impuesto element, kept in document order.
         */
        private List<Impuesto> impuesto;
    }
}
