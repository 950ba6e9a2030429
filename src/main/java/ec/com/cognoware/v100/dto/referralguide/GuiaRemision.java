/*
 * JAXB binding of a referral guide: the shared header, the transport start date and the wrapped
 * list of recipients.
 */
package ec.com.cognoware.v100.dto.referralguide;

import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

import java.util.List;

@Data
@XmlRootElement
public class GuiaRemision {
    private InfoTributaria infoTributaria;
    private InfoGuiaRemision infoGuiaRemision;
    private Destinatarios destinatarios;

    @Data
    public static class InfoGuiaRemision {
        /**
         * Used as the output issue date, since the guide has no fechaEmision.
         */
        private String fechaIniTransporte;
    }

    @Data
    public static class Destinatarios {
        /**
         * Filled from repeated destinatario elements; the mapper reads only the first.
         */
        private List<Destinatario> destinatario;
    }

    @Data
    public static class Destinatario {
        private String identificacionDestinatario;
        private String razonSocialDestinatario;
        private String numDocSustento;
        private String fechaEmisionDocSustento;
    }
}
