/*
 * JAXB root of the authorization envelope; comprobante holds the inner document's XML as text.
 */
package ec.com.cognoware.dto;

import jakarta.xml.bind.annotation.XmlRootElement;
import lombok.Data;

@Data
@XmlRootElement
public class Autorizacion {
    private String numeroAutorizacion;
    private String fechaAutorizacion;
    private String comprobante;
}
