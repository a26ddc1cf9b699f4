/*
 * Shared base for the integration tests: one in-memory MongoDB server per JVM, with Spring's
 * MongoDB URI pointed at it before the context starts.
 */
package by.draderio.auditservice;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.reactive.server.WebTestClient;

/** Runs the whole application on a random port against mongo-java-server, an in-memory MongoDB on a free port. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class InMemoryMongoTest {

	/**
	 * Static, so the server starts once when the class loads and is never stopped here. Data
	 * written by one test class stays visible to the others.
	 */
	private static final int MONGO_PORT = new MongoServer(new MemoryBackend()).bind().getPort();

	@Autowired
	protected WebTestClient webTestClient;

	@DynamicPropertySource
	static void mongoUri(DynamicPropertyRegistry registry) {
		// The supplier is read lazily by Spring, after MONGO_PORT is set. All tests share the
		// database named audit.
		registry.add("spring.data.mongodb.uri", () -> "mongodb://127.0.0.1:" + MONGO_PORT + "/audit");
	}
}
