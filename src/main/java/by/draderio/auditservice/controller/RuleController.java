/*
 * Exposes create, read, update and delete endpoints for rule documents under /rules. Each handler
 * hands its path id or JSON body to RuleService and returns the resulting publisher as is. A
 * lookup by an unknown id surfaces as the 404 ResponseStatusException raised in the service.
 */
package by.draderio.auditservice.controller;

import by.draderio.auditservice.model.entity.Rule;
import by.draderio.auditservice.service.RuleService;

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

@Tag(name = "Rules")
@RestController
@RequestMapping("/rules")
@RequiredArgsConstructor
public class RuleController {

	private final RuleService ruleService;

	@Operation(summary = "Find all rules")
	@GetMapping
	public Flux<Rule> findAll() {
		return ruleService.findAll();
	}

	@Operation(summary = "Find rule by id")
	@GetMapping("/{id}")
	public Mono<Rule> findById(@PathVariable String id) {
		return ruleService.findById(id);
	}

	@Operation(summary = "Create rule")
	@PostMapping
	public Mono<Rule> create(@RequestBody Rule rule) {
		// Saves the body as sent, with no duplicate or field checks; an id in the body is kept by
		// the repository save.
		return ruleService.create(rule);
	}

	@Operation(summary = "Update rule")
	@PutMapping("/{id}")
	public Mono<Rule> update(@PathVariable String id, @RequestBody Rule rule) {
		// Every field but id is copied from the body, so fields left out of the request become
		// null on the stored rule.
		return ruleService.update(id, rule);
	}

	@Operation(summary = "Delete rule")
	@DeleteMapping("/{id}")
	@ResponseStatus(HttpStatus.NO_CONTENT)
	public Mono<Void> delete(@PathVariable String id) {
		// Returns 204 once the delete completes, without first checking that the rule exists.
		return ruleService.delete(id);
	}
}
