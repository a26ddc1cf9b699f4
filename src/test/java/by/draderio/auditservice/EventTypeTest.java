/*
 * Drives the event-type endpoints over HTTP in one sequence: create two types, reject a duplicate,
 * list, read, update, delete. Each step relies on what earlier steps stored, so the order matters.
 */
package by.draderio.auditservice;

import by.draderio.auditservice.model.EventTypeEnum;
import by.draderio.auditservice.model.entity.EventType;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.test.web.reactive.server.WebTestClient;

import static org.assertj.core.api.Assertions.assertThat;

class EventTypeTest extends InMemoryMongoTest {

	@Test
	void managesOneEventTypePerType() {
		EventType created = create(EventTypeEnum.CREATE, "login").expectStatus().isOk()
				.expectBody(EventType.class).returnResult().getResponseBody();
		EventType error = create(EventTypeEnum.ERROR, "upload").expectStatus().isOk()
				.expectBody(EventType.class).returnResult().getResponseBody();
		assertThat(created.getId()).isNotNull().isNotEqualTo(error.getId());
		// A second event type with the same type value must be refused with 409, whatever its
		// functions are.
		create(EventTypeEnum.CREATE, "logout").expectStatus().isEqualTo(HttpStatus.CONFLICT);

		webTestClient.get().uri("/event-types").exchange()
				.expectStatus().isOk()
				.expectBodyList(EventType.class).hasSize(2);
		webTestClient.get().uri("/event-types/{id}", created.getId()).exchange()
				.expectStatus().isOk()
				.expectBody().jsonPath("$.type").isEqualTo("CREATE").jsonPath("$.functions").isEqualTo(List.of("login"));
		webTestClient.get().uri("/event-types/unknown").exchange().expectStatus().isNotFound();

		// The type change is sent but the assertion expects ERROR back, so PUT is required to keep
		// the stored type and replace only the functions.
		error.setType(EventTypeEnum.READ);
		error.setFunctions(List.of("upload", "download"));
		webTestClient.put().uri("/event-types/{id}", error.getId()).bodyValue(error).exchange()
				.expectStatus().isOk()
				.expectBody().jsonPath("$.type").isEqualTo("ERROR").jsonPath("$.functions").isEqualTo(List.of("upload", "download"));

		// Deleting answers 204 with no body. The GET after it proves the record is gone, not just
		// hidden.
		webTestClient.delete().uri("/event-types/{id}", created.getId()).exchange().expectStatus().isNoContent();
		webTestClient.get().uri("/event-types/{id}", created.getId()).exchange().expectStatus().isNotFound();
	}

	/**
	 * Builds an event type with no id and one function, and returns the unchecked response so each
	 * caller picks its expected status.
	 */
	private WebTestClient.ResponseSpec create(EventTypeEnum type, String function) {
		EventType eventType = new EventType();
		eventType.setType(type);
		eventType.setFunctions(List.of(function));
		return webTestClient.post().uri("/event-types").bodyValue(eventType).exchange();
	}
}
