package androidx.emoji2.text;

import android.util.SparseArray;

/** Stand-in for emoji2's lookup tree node (not served): children keyed by codepoint; `data` ends an emoji. */
public class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiMetadata data;

    public MetadataNode(int size) {
        children = new SparseArray<>(size);
    }

    /** Adds `metadata` under its codepoints start..end (inclusive). */
    public void put(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        MetadataNode node = children.get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
