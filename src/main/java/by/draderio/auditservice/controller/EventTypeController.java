/*
 * Exposes create, read, update and delete endpoints for event type documents under /event-types.
 * Each handler passes its path id or JSON body straight to EventTypeService and returns that
 * service's publisher unchanged. Errors the service raises as ResponseStatusException, such as 404
 * for an unknown id or 409 for a duplicate type, pass through to the HTTP response with their
 * status.
 */
package by.draderio.auditservice.controller;

import by.draderio.auditservice.model.entity.EventType;
import by.draderio.auditservice.service.EventTypeService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Tag(name = "Event types")
@RestController
@RequestMapping("/event-types")
@RequiredArgsConstructor
public class EventTypeController {

	private final EventTypeService eventTypeService;

	@Operation(summary = "Find all event types")
	@GetMapping
	public Flux<EventType> findAll() {
		return eventTypeService.findAll();
	}

	@Operation(summary = "Find event type by id")
	@GetMapping("/{id}")
	public Mono<EventType> findById(@PathVariable String id) {
		// Resolves to a 404 error instead of an empty body when no document has this id.
		return eventTypeService.findById(id);
	}

	@Operation(summary = "Create event type")
	@PostMapping
	public Mono<EventType> create(@RequestBody EventType eventType) {
		// The id field is read-only in the API schema; creation fails with 409 when an event type
		// with the same type value is already stored.
		return eventTypeService.create(eventType);
	}

	@Operation(summary = "Update event type")
	@PutMapping("/{id}")
	public Mono<EventType> update(@PathVariable String id, @RequestBody EventType eventType) {
		// Only the functions list from the body is applied, so its type and id are ignored; an
		// unknown path id yields 404.
		return eventTypeService.update(id, eventType);
	}

	@Operation(summary = "Delete event type")
	@DeleteMapping("/{id}")
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public Mono<Void> delete(@PathVariable String id) {
		// Responds 204 with no body once the repository delete completes, with no existence lookup
		// first, unlike update.
		return eventTypeService.delete(id);
	}
}
