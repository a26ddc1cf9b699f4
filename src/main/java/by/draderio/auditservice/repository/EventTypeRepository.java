/*
 * Reactive Mongo access to event types; findByType is a derived query on the type field that
 * EventTypeService uses to refuse duplicate types on create.
 */
package by.draderio.auditservice.repository;

import by.draderio.auditservice.model.EventTypeEnum;
import by.draderio.auditservice.model.entity.EventType;

import org.springframework.data.mongodb.repository.ReactiveMongoRepository;
import org.springframework.stereotype.Repository;

import reactor.core.publisher.Mono;

@Repository
public interface EventTypeRepository extends ReactiveMongoRepository<EventType, String> {

	Mono<EventType> findByType(EventTypeEnum type);
}
