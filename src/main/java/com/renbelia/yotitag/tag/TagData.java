package com.renbelia.yotitag.tag;

/**
 * What was read from a tag: its uid and the payload of its yoti/data record (null if none).
 */
public class TagData {

    private final String tagUid;
    private final byte[] tagContent;

    public TagData(String tagUid, byte[] tagContent) {
        this.tagUid = tagUid;
        this.tagContent = tagContent;
    }

    public byte[] getTagContent() {
        return tagContent;
    }
}
