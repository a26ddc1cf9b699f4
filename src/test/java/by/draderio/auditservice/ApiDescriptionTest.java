/*
 * Fetches the OpenAPI document the running application serves at /v3/api-docs and checks tags and
 * summaries of event-type and rule operations, plus the read-only id in the EventType schema.
 */
package by.draderio.auditservice;

import org.junit.jupiter.api.Test;

class ApiDescriptionTest extends InMemoryMongoTest {

	@Test
	void describesOperationsAndReadOnlyId() {
		webTestClient.get().uri("/v3/api-docs").exchange()
				.expectStatus().isOk()
				.expectBody()
				.jsonPath("$.paths['/event-types'].post.tags[0]").isEqualTo("Event types")
				.jsonPath("$.paths['/event-types'].post.summary").isEqualTo("Create event type")
				.jsonPath("$.paths['/event-types/{id}'].put.summary").isEqualTo("Update event type")
				.jsonPath("$.paths['/rules'].get.tags[0]").isEqualTo("Rules")
				.jsonPath("$.paths['/rules/{id}'].delete.summary").isEqualTo("Delete rule")
				.jsonPath("$.components.schemas.EventType.properties.id.readOnly").isEqualTo(true);
	}
}
