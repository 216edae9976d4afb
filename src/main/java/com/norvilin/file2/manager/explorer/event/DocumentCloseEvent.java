package com.norvilin.file2.manager.explorer.event;

/**
 * Tells the document page of the given type ("ALLDoc", "Pdf", "Word", "Excel", "Ppt", "Text",
 * "Xml") to leave selection.
 */
public class DocumentCloseEvent {
    private final String type;

    /**
     * type is one of the page names, such as "Word", that the document pages pass to their base.
     */
    public DocumentCloseEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
