/*
 * Journal entries kept in the commands-journal Mongo collection, fields inherited unchanged.
 */
package by.draderio.auditservice.model.entity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("commands-journal")
public class CommandsJournal extends BaseJournal {

}
