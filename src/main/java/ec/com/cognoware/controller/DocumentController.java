/*
 * Accepts a posted authorization XML, unwraps the document text it carries and hands it to the
 * first processor bean that both implements the interface chosen by the document's codDoc and
 * accepts the document itself. The interface is fixed once per request, then each injected
 * processor is asked in list order. When nothing matches, the client gets a 400 with a plain
 * message instead of a mapped document.
 */
package ec.com.cognoware.controller;

import ec.com.cognoware.dto.Autorizacion;
import ec.com.cognoware.interfaces.CreditNoteProcessor;
import ec.com.cognoware.interfaces.DebitNoteProcessor;
import ec.com.cognoware.interfaces.DocumentProcessor;
import ec.com.cognoware.interfaces.InvoiceProcessor;
import ec.com.cognoware.interfaces.LiquidationProcessor;
import ec.com.cognoware.interfaces.ReferralGuideProcessor;
import ec.com.cognoware.interfaces.RetentionProcessor;
import ec.com.cognoware.util.Utils;

import jakarta.xml.bind.JAXBException;
import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequiredArgsConstructor
public class DocumentController {
    /**
     * Maps codDoc values to the marker interface a processor must implement; unknown codes fall
     * back to Void, which no processor is an instance of, so they always end in the 400 reply.
     */
    private static final Map<String, Class<?>> TYPES = Map.of(
            "01", InvoiceProcessor.class, "03", LiquidationProcessor.class, "04", CreditNoteProcessor.class,
            "05", DebitNoteProcessor.class, "06", ReferralGuideProcessor.class, "07", RetentionProcessor.class);

    private final List<DocumentProcessor> processors;

    @PostMapping("/documents")
    public ResponseEntity<Object> process(@RequestBody String xml) throws JAXBException {
        var auth = Utils.parseXmlToDto(xml, Autorizacion.class);
        var comprobante = auth.getComprobante();
        // With one codDoc element, e.g. ...<codDoc>01</codDoc>..., the regex leaves just 01; if
        // the tag is absent, replaceAll returns the whole text, which misses the map and becomes
        // Void.
        var type = TYPES.getOrDefault(comprobante.replaceAll("(?s).*<codDoc>(.*)</codDoc>.*", "$1"), Void.class);
        for (var processor : processors) {
            // Both checks must pass, so processors of the same type can still turn a document down
            // through isApplicable.
            if (type.isInstance(processor) && processor.isApplicable(comprobante)) {
                return ResponseEntity.ok(processor.process(auth, comprobante));
            }
        }
        return ResponseEntity.badRequest().body("No processor applies to this document");
    }
}
