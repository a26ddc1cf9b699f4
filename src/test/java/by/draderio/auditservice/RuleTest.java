/*
 * Runs create, list, read, replace and delete on /rules in order. Each step reuses the id returned
 * by the create.
 */
package by.draderio.auditservice;

import by.draderio.auditservice.model.EventTypeEnum;
import by.draderio.auditservice.model.JournalTypeEnum;
import by.draderio.auditservice.model.entity.Rule;

import java.time.Instant;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class RuleTest extends InMemoryMongoTest {

	@Test
	void managesRules() {
		Rule created = webTestClient.post().uri("/rules").bodyValue(rule(EventTypeEnum.WRITE, JournalTypeEnum.FILES)).exchange()
				.expectStatus().isOk()
				.expectBody(Rule.class).returnResult().getResponseBody();
		assertThat(created.getId()).isNotNull();

		// Picks the created rule out of the list by id, so the check holds whatever other rules
		// are stored.
		webTestClient.get().uri("/rules").exchange()
				.expectStatus().isOk()
				.expectBody().jsonPath("$[?(@.id == '" + created.getId() + "')].journalType").isEqualTo("FILES");
		Rule found = webTestClient.get().uri("/rules/{id}", created.getId()).exchange()
				.expectStatus().isOk()
				.expectBody(Rule.class).returnResult().getResponseBody();
		// Compares field by field, so Rule needs no equals method for this check.
		assertThat(found).usingRecursiveComparison().isEqualTo(created);
		webTestClient.get().uri("/rules/unknown").exchange().expectStatus().isNotFound();

		Rule replacement = rule(EventTypeEnum.DELETE, JournalTypeEnum.DATA);
		Rule updated = webTestClient.put().uri("/rules/{id}", created.getId()).bodyValue(replacement).exchange()
				.expectStatus().isOk()
				.expectBody(Rule.class).returnResult().getResponseBody();
		// The replacement was built without an id, so id is excluded here and checked on its own
		// below: PUT must keep the id from the path.
		assertThat(updated).usingRecursiveComparison().ignoringFields("id").isEqualTo(replacement);
		assertThat(updated.getId()).isEqualTo(created.getId());

		webTestClient.delete().uri("/rules/{id}", created.getId()).exchange().expectStatus().isNoContent();
		webTestClient.get().uri("/rules/{id}", created.getId()).exchange().expectStatus().isNotFound();
	}

	/**
	 * Fills every rule field, each UUID fresh per call, so a round trip that drops or alters any
	 * field fails the comparisons. The fixed instant keeps them deterministic.
	 */
	private static Rule rule(EventTypeEnum eventType, JournalTypeEnum journalType) {
		Rule rule = new Rule();
		rule.setEventType(eventType);
		rule.setUserRole(UUID.randomUUID());
		rule.setUserGroup(UUID.randomUUID());
		rule.setUserId(UUID.randomUUID());
		rule.setJournalType(journalType);
		rule.setStartAudit(Instant.parse("2026-12-01T08:30:00Z"));
		return rule;
	}
}
