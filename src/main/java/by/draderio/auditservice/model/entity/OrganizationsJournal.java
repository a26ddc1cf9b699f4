/*
 * Journal entries kept in the organizations-journal Mongo collection, fields inherited unchanged.
 */
package by.draderio.auditservice.model.entity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("organizations-journal")
public class OrganizationsJournal extends BaseJournal {

}
