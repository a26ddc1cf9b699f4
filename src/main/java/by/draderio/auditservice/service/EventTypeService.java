/*
 * Implements event type operations over EventTypeRepository as lazy Reactor pipelines that run
 * when the caller subscribes. Lookups turn an empty result into a 404 ResponseStatusException.
 * Create first checks that no stored document has the same type and fails with 409 otherwise.
 * Update loads the stored document through findById, copies only its functions and saves it back.
 */
package by.draderio.auditservice.service;

import by.draderio.auditservice.model.entity.EventType;
import by.draderio.auditservice.repository.EventTypeRepository;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Service
@RequiredArgsConstructor
public class EventTypeService {

	private final EventTypeRepository eventTypeRepository;

	public Flux<EventType> findAll() {
		return eventTypeRepository.findAll();
	}

	public Mono<EventType> findById(String id) {
		return eventTypeRepository.findById(id)
				.switchIfEmpty(Mono.error(new ResponseStatusException(HttpStatus.NOT_FOUND, "EventType not found")));
	}

	public Mono<EventType> create(EventType eventType) {
		// hasElement maps the lookup to a boolean: creating READ while a READ document exists
		// gives 409; otherwise the body is saved as given.
		return eventTypeRepository.findByType(eventType.getType())
				.hasElement()
				.flatMap(has -> {
					if (has) {
						return Mono.error(new ResponseStatusException(HttpStatus.CONFLICT, "Exists with type '" + eventType.getType() + "'"));
					} else {
						return save(eventType);
					}
				});
	}

	public Mono<EventType> update(String id, EventType eventType) {
		return findById(id)
				.flatMap(existingEventType -> {
					// The stored type and id are kept, so an update cannot produce a second
					// document sharing a type.
					existingEventType.setFunctions(eventType.getFunctions());
					return save(existingEventType);
				});
	}

	private Mono<EventType> save(EventType eventType) {
		return eventTypeRepository.save(eventType);
	}

	/**
	 * Deletes without the 404 lookup that findById and update perform.
	 */
	public Mono<Void> delete(String id) {
		return eventTypeRepository.deleteById(id);
	}
}
