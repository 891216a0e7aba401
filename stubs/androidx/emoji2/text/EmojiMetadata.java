package androidx.emoji2.text;

import app.keyboard.ComponentHub;

import flatbuffer.MetadataList;
import flatbuffer.Table;

/**
 * Stand-in for emoji2's metadata entry (emoji2 is not on the class path): item `index` of the
 * repo's MetadataList (slot 4 id, slot 16 codepoints vector).
 */
public class EmojiMetadata {
    public final ComponentHub repo;
    public final int index;

    public EmojiMetadata(ComponentHub repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public Table getMetadataItem() {
        return ((MetadataList) repo.parent).list(new Table(), index);
    }

    public int getCodepointsLength() {
        Table item = getMetadataItem();
        int o = item.offset(16);
        return o != 0 ? item.vectorLength(o) : 0;
    }

    public int getCodepointAt(int i) {
        Table item = getMetadataItem();
        return item.buffer.getInt(item.vector(item.offset(16)) + i * 4);
    }
}
