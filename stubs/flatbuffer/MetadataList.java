package flatbuffer;

/** Stand-in for the emoji font's flatbuffer metadata list (not served): slot 6 holds the vector of item tables. */
public class MetadataList extends Table {
    /** Points `item` at item `index` of the list and returns it. */
    public Table list(Table item, int index) {
        int at = vector(offset(6)) + index * 4;
        item.buffer = buffer;
        item.position = at + buffer.getInt(at);
        return item;
    }
}
