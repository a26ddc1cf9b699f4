/*
 * Fields common to all audit journal entries: event kind, object type and id, user id and
 * timestamp. Each subclass stores them in its own Mongo collection.
 */
package by.draderio.auditservice.model.entity;

import by.draderio.auditservice.model.EventTypeEnum;

import java.time.Instant;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;

@Setter
@Getter
public abstract class BaseJournal {

	@Id
	private String id;
	private EventTypeEnum eventType;
	private String objectType;
	private UUID objectId;
	private Instant timestamp;
	private UUID userId;
}
