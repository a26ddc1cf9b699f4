/*
 * Journal entries kept in the files-journal Mongo collection, fields inherited unchanged.
 */
package by.draderio.auditservice.model.entity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("files-journal")
public class FilesJournal extends BaseJournal {

}
