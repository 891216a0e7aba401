package model;

import inject.Tags;

/** Stand-in for a snapshot bundle (not served): its schema, lazy tags and metadata. */
public class Snapshot {
    public final Schema schema;
    public final Tags tags;
    public final Metadata metadata;

    public Snapshot(Schema schema, Tags tags, Metadata metadata) {
        this.schema = schema;
        this.tags = tags;
        this.metadata = metadata;
    }
}
