/*
 * Categories of journal that a Rule's journalType field can name.
 */
package by.draderio.auditservice.model;

public enum JournalTypeEnum {

	COMMANDS,
	DATA,
	FILES,
	ORGANIZATIONS
}
