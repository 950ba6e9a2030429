/*
 * Boots the Spring application, whose component scan from this package registers the controller
 * and the DocumentProcessor beans it receives.
 */
package ec.com.cognoware;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BackEndApplication {
    public static void main(String[] args) {
        SpringApplication.run(BackEndApplication.class, args);
    }
}
