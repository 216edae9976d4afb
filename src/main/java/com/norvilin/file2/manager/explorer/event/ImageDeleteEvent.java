package com.norvilin.file2.manager.explorer.event;

/**
 * Asks for one image to be deleted, by path.
 */
public class ImageDeleteEvent {
    private final String deletePath;

    /**
     * deletePath is a path string, in the same form as PhotoData.getFilePath().
     */
    public ImageDeleteEvent(String deletePath) {
        this.deletePath = deletePath;
    }

    public String getDeletePath() {
        return deletePath;
    }
}
