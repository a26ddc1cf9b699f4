/*
 * Kinds of audited event, shared by event types, journal entries and rules.
 */
package by.draderio.auditservice.model;

public enum EventTypeEnum {

	CREATE,
	ERROR,
	READ,
	WRITE,
	DELETE
}
