/*
 * Implements rule operations over RuleRepository as lazy Reactor pipelines. A lookup by id turns
 * an empty result into a 404 ResponseStatusException. Create saves the rule without checks, while
 * update loads the stored rule, overwrites all six non-id fields from the request and saves it
 * back. Delete goes straight to the repository.
 */
package by.draderio.auditservice.service;

import by.draderio.auditservice.model.entity.Rule;
import by.draderio.auditservice.repository.RuleRepository;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

@Service
@RequiredArgsConstructor
public class RuleService {

	private final RuleRepository ruleRepository;

	public Flux<Rule> findAll() {
		return ruleRepository.findAll();
	}

	public Mono<Rule> findById(String id) {
		return ruleRepository.findById(id)
				.switchIfEmpty(Mono.error(new ResponseStatusException(HttpStatus.NOT_FOUND, "Rule not found")));
	}

	public Mono<Rule> create(Rule rule) {
		// No lookup precedes the save, so a rule equal to an existing one is stored again.
		return ruleRepository.save(rule);
	}

	public Mono<Rule> update(String id, Rule rule) {
		return findById(id)
				.flatMap(existingRule -> {
					// Values are copied even when null, so a request that omits userGroup clears
					// the stored value.
					existingRule.setEventType(rule.getEventType());
					existingRule.setUserRole(rule.getUserRole());
					existingRule.setUserGroup(rule.getUserGroup());
					existingRule.setUserId(rule.getUserId());
					existingRule.setJournalType(rule.getJournalType());
					existingRule.setStartAudit(rule.getStartAudit());
					return ruleRepository.save(existingRule);
				});
	}

	public Mono<Void> delete(String id) {
		return ruleRepository.deleteById(id);
	}
}
