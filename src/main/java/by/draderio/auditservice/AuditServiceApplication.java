/*
 * Starts the Spring Boot application, whose component scan from this package picks up the
 * controllers, services and repositories.
 */
package by.draderio.auditservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AuditServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(AuditServiceApplication.class, args);
    }

}
