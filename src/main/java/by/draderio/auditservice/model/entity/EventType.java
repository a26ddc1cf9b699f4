/*
 * Mongo document in the event-types collection pairing one event kind with a list of function
 * strings. EventTypeService rejects a second document with the same type, and updates change only
 * functions.
 */
package by.draderio.auditservice.model.entity;

import by.draderio.auditservice.model.EventTypeEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Setter
@Getter
@Document("event-types")
public class EventType {

	@Id
	@Schema(accessMode = Schema.AccessMode.READ_ONLY)
	private String id;
	private EventTypeEnum type;
	private List<String> functions;
}
