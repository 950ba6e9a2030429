/*
 * Common output for every document type, filled by the mappers and returned as the JSON body of
 * the reply.
 */
package ec.com.cognoware.dto;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

@Data
public class DocumentElectronicDTO {
    private String authorizationNumber;
    private String authorizationDate;
    private String accessKeyDocument;
    private String numberDocument;
    private LocalDate issueDate;
    private String documentTypeId;
    private String documentTypeDescription;
    private String identificationClient;
    private String namesClient;
    private String identificationProvider;
    private String namesProvider;
    private String numberDocumentRef;
    private LocalDate issueDateRef;
    /**
     * Starts at zero, so a mapper that never sets it, like the referral-guide one, still reports
     * 0.
     */
    private BigDecimal totalValue = BigDecimal.ZERO;
    private BigDecimal totalWithholdingValue = BigDecimal.ZERO;
    private List<RetentionDTO> retentionDetails;
}
