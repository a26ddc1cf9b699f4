/*
 * Journal entries kept in the data-journal Mongo collection, fields inherited unchanged.
 */
package by.draderio.auditservice.model.entity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("data-journal")
public class DataJournal extends BaseJournal {

}
