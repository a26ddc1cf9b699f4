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
		return ruleRepository.save(rule);
	}

	public Mono<Rule> update(String id, Rule rule) {
		return findById(id)
				.flatMap(r -> {
					r.setEventType(rule.getEventType());
					r.setUserRole(rule.getUserRole());
					r.setUserGroup(rule.getUserGroup());
					r.setUserId(rule.getUserId());
					r.setJournalType(rule.getJournalType());
					r.setStartAudit(rule.getStartAudit());
					return ruleRepository.save(r);
				});
	}

	public Mono<Void> delete(String id) {
		return ruleRepository.deleteById(id);
	}
}
