/*
 * Mongo document in the rules collection combining an event kind, user role, group and id values,
 * a journal type and a start instant. RuleService saves it as sent and on update overwrites every
 * field except id.
 */
package by.draderio.auditservice.model.entity;

import by.draderio.auditservice.model.EventTypeEnum;
import by.draderio.auditservice.model.JournalTypeEnum;

import java.time.Instant;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Setter
@Getter
@Document("rules")
public class Rule {

	@Id
	private String id;
	private EventTypeEnum eventType;
	private UUID userRole;
	private UUID userGroup;
	private UUID userId;
	private JournalTypeEnum journalType;
	private Instant startAudit;
}
