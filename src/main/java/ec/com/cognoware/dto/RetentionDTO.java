/*
 * Output row for one withheld tax of a retention, collected in
 * DocumentElectronicDTO.retentionDetails.
 */
package ec.com.cognoware.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RetentionDTO {
    private String retentionType;
    private String retentionTypeDescription;
    private String retentionCode;
    private BigDecimal retentionBase;
    private BigDecimal retentionRate;
    private BigDecimal retentionValue;
}
