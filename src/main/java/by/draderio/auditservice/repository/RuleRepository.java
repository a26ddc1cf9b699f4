/*
 * Reactive Mongo access to rules, using only the inherited CRUD methods keyed by String id.
 */
package by.draderio.auditservice.repository;

import by.draderio.auditservice.model.entity.Rule;

import org.springframework.data.mongodb.repository.ReactiveMongoRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RuleRepository extends ReactiveMongoRepository<Rule, String> {

}
