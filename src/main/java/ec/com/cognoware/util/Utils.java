/*
 * Shared helpers for the controller and the mappers: JAXB parsing of XML text into an annotated
 * class, building the header part of a DocumentElectronicDTO that every document type shares, and
 * turning codes, document numbers and dates into their output form. Mappers call documentHeader
 * first and then add their own fields.
 */
package ec.com.cognoware.util;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.dto.DocumentElectronicDTO;
import ec.com.cognoware.v100.dto.InfoTributaria;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.StringReader;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class Utils {
    /**
     * Day, month and year separated by slashes, the form dates take inside the documents.
     */
    private static final DateTimeFormatter SRI_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * Creates a JAXBContext for just this class on each call and unmarshals the whole string;
     * malformed XML or a root element the class does not map raises JAXBException.
     */
    public static <T> T parseXmlToDto(String xml, Class<T> type) throws JAXBException {
        return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StringReader(xml)));
    }

    public static void setAuthorizationHeader(Autorizacion auth, DocumentElectronicDTO dto) {
        dto.setAuthorizationNumber(auth.getNumeroAutorizacion());
        dto.setAuthorizationDate(auth.getFechaAutorizacion());
    }

    /**
     * Returns a new DTO each call holding authorization and infoTributaria fields only; a null
     * info throws NullPointerException on the first getter.
     */
    public static DocumentElectronicDTO documentHeader(Autorizacion auth, InfoTributaria info) {
        var dto = new DocumentElectronicDTO();
        setAuthorizationHeader(auth, dto);
        dto.setAccessKeyDocument(info.getClaveAcceso());
        dto.setNumberDocument(documentNumber(info.getEstab(), info.getPtoEmi(), info.getSecuencial()));
        dto.setDocumentTypeId(info.getCodDoc());
        dto.setDocumentTypeDescription(documentTypeDescription(info.getCodDoc()));
        dto.setIdentificationProvider(info.getRuc());
        dto.setNamesProvider(info.getRazonSocial());
        return dto;
    }

    /**
     * Joins the parts with hyphens as given, keeping leading zeros: 001, 002 and 000000123 give
     * 001-002-000000123; a null part comes out as the text null.
     */
    public static String documentNumber(String estab, String ptoEmi, String secuencial) {
        return estab + "-" + ptoEmi + "-" + secuencial;
    }

    /**
     * Null passes through as null; 15/01/2024 becomes 2024-01-15, and text in any other shape
     * throws DateTimeParseException.
     */
    public static LocalDate formatDate(String date) {
        return date == null ? null : LocalDate.parse(date, SRI_DATE);
    }

    /**
     * Codes outside the table give null; a null code throws NullPointerException because switch on
     * a String rejects null.
     */
    public static String documentTypeDescription(String codDoc) {
        return switch (codDoc) {
            case "01" -> "factura";
            case "03" -> "liquidación de compra";
            case "04" -> "nota de crédito";
            case "05" -> "nota de débito";
            case "06" -> "guía de remisión";
            case "07" -> "comprobante de retención";
            default -> null;
        };
    }

    /**
     * Maps a tax codigo to its short name, e.g. 2 to IVA; unknown codes give null and a null code
     * throws NullPointerException.
     */
    public static String taxTypeDescription(String codigo) {
        return switch (codigo) {
            case "1" -> "renta";
            case "2" -> "IVA";
            case "6" -> "ISD";
            default -> null;
        };
    }
}
