/*
 * Posts hand-built authorization envelopes through MockMvc into the full Spring context and checks
 * the JSON each document type yields. Every request shares one infoTributaria header, so HEADER
 * holds the expected common fields and each case adds only its body XML and its own expected
 * fields. content().json compares leniently, so fields left out of the expectation, such as
 * authorizationDate, are not checked and array order is not enforced.
 */
package ec.com.cognoware;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class DocumentControllerTest {
    private static final String DATE = "<fechaEmision>15/01/2024</fechaEmision>";
    /**
     * Buyer block shared by invoice, credit and debit notes; Factura has no reference fields, so
     * the invoice case leaves them out of its expectation.
     */
    private static final String BUYER = DATE + "<identificacionComprador>C1</identificacionComprador>"
            + "<razonSocialComprador>Ana</razonSocialComprador><numDocModificado>D7</numDocModificado>"
            + "<fechaEmisionDocSustento>10/01/2024</fechaEmisionDocSustento>";
    /**
     * Closing fields for credit and debit notes; 10/01/2024 from BUYER is expected as 2024-01-10
     * after formatDate.
     */
    private static final String REF = "'numberDocumentRef':'D7','issueDateRef':'2024-01-10','totalValue':9.5}";
    /**
     * Opening fields for every case; the document number 001-002-000000123 comes from estab,
     * ptoEmi and secuencial in send.
     */
    private static final String HEADER = "{'authorizationNumber':'A5','accessKeyDocument':'K9','numberDocument':"
            + "'001-002-000000123','issueDate':'2024-01-15','identificationClient':'C1','namesClient':'Ana',"
            + "'identificationProvider':'R1','namesProvider':'Emisor',";
    /**
     * Placeholders are codigo, codigoRetencion, base and withheld value; porcentajeRetener is
     * never sent.
     */
    private static final String TAX = "<impuesto><codigo>%s</codigo><codigoRetencion>%s</codigoRetencion>"
            + "<baseImponible>%s</baseImponible><valorRetenido>%s</valorRetenido></impuesto>";

    @Autowired
    private MockMvc mvc;

    /**
     * The inner document sits in CDATA so its tags reach Autorizacion.comprobante as text; version
     * and codDoc let each case steer processor choice.
     */
    private ResultActions send(String root, String codDoc, String version, String body) throws Exception {
        return mvc.perform(post("/documents").content("<autorizacion><numeroAutorizacion>A5</numeroAutorizacion>"
                + "<comprobante><![CDATA[<" + root + " id=\"comprobante\" version=\"" + version + "\"><infoTributaria>"
                + "<razonSocial>Emisor</razonSocial><ruc>R1</ruc><claveAcceso>K9</claveAcceso><codDoc>" + codDoc
                + "</codDoc><estab>001</estab><ptoEmi>002</ptoEmi><secuencial>000000123</secuencial></infoTributaria>"
                + body + "</" + root + ">]]></comprobante></autorizacion>"));
    }

    /**
     * Columns are root element, codDoc, body XML and the tail of the expected JSON; double quotes
     * serve as quote character so the single quotes in the JSON pass through, and the guide case
     * expects issueDateRef null because its recipient has no supporting date.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', quoteCharacter = '"', value = {
        "factura|01|<infoFactura>" + BUYER + "<importeTotal>9.5</importeTotal></infoFactura>|"
                + "'documentTypeDescription':'factura','totalValue':9.5}",
        "liquidacionCompra|03|<infoLiquidacionCompra>" + DATE + "<identificacionProveedor>C1</identificacionProveedor>"
                + "<razonSocialProveedor>Ana</razonSocialProveedor><importeTotal>9.5</importeTotal>"
                + "</infoLiquidacionCompra>|'totalValue':9.5}",
        "notaCredito|04|<infoNotaCredito>" + BUYER + "<valorModificacion>9.5</valorModificacion></infoNotaCredito>|"
                + REF,
        "notaDebito|05|<infoNotaDebito>" + BUYER + "<valorTotal>9.5</valorTotal></infoNotaDebito>|" + REF,
        "guiaRemision|06|<infoGuiaRemision><fechaIniTransporte>15/01/2024</fechaIniTransporte></infoGuiaRemision>"
                + "<destinatarios><destinatario><identificacionDestinatario>C1</identificacionDestinatario>"
                + "<razonSocialDestinatario>Ana</razonSocialDestinatario><numDocSustento>D7</numDocSustento>"
                + "</destinatario></destinatarios>|'numberDocumentRef':'D7','issueDateRef':null}"
    })
    void mapsEachDocumentType(String root, String codDoc, String body, String expected) throws Exception {
        send(root, codDoc, "1.0.0", body).andExpect(content().json(HEADER + expected));
    }

    /**
     * Expected totals: bases 100.25 + 50 = 150.25 and withheld 1.75 + 1.5 = 3.25; codigo 1 and 2
     * map to renta and IVA.
     */
    @Test
    void retentionAddsUpItsTaxesInOrder() throws Exception {
        // The jsonPath check pins 725 to the second slot, since the lenient JSON match alone would
        // accept either order.
        send("comprobanteRetencion", "07", "1.0.0", "<infoCompRetencion>" + DATE + "<identificacionSujetoRetenido>C1"
                + "</identificacionSujetoRetenido><razonSocialSujetoRetenido>Ana</razonSocialSujetoRetenido>"
                + "</infoCompRetencion><impuestos>" + TAX.formatted(1, 312, 100.25, 1.75)
                + TAX.formatted(2, 725, 50, 1.5) + "</impuestos>")
                .andExpect(content().json(HEADER + "'totalValue':150.25,'totalWithholdingValue':3.25,"
                        + "'retentionDetails':[{'retentionCode':'312','retentionTypeDescription':'renta'},"
                        + "{'retentionCode':'725','retentionTypeDescription':'IVA'}]}"))
                .andExpect(jsonPath("$.retentionDetails[1].retentionCode").value("725"));
    }

    @Test
    void rejectsAVersionNoProcessorAccepts() throws Exception {
        // An empty body under version 2.1.0 must give 400, so no invoice processor may accept it.
        send("factura", "01", "2.1.0", "").andExpect(status().isBadRequest());
    }
}
