/*
 * One tax line of a retention; codigo holds the tax type keys used by Utils.taxTypeDescription.
 */
package ec.com.cognoware.v100.dto.retention;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class Impuesto {
    private String codigo;
    private String codigoRetencion;
    private BigDecimal baseImponible;
    private BigDecimal porcentajeRetener;
    private BigDecimal valorRetenido;
    private String numDocSustento;
    private String fechaEmisionDocSustento;
}
