/*
 * Header block shared by all document types, read by Utils.documentHeader for issuer, access key,
 * type and number parts.
 */
package ec.com.cognoware.v100.dto;

import lombok.Data;

@Data
public class InfoTributaria {
    private String razonSocial;
    private String ruc;
    private String claveAcceso;
    private String codDoc;
    private String estab;
    private String ptoEmi;
    private String secuencial;
}
