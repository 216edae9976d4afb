package com.norvilin.file2.manager.explorer.event;

import java.io.File;
import java.util.ArrayList;

/**
 * Posted after a copy or move: the files now at their destination and, for a move, the paths
 * they left.
 */
public class CopyMoveEvent {
    private final ArrayList<File> copyMoveList;
    private final ArrayList<String> deleteList;

    /**
     * For a move the lists line up: the i-th path in deleteList became the i-th file in
     * copyMoveList. For a copy, deleteList is empty.
     */
    public CopyMoveEvent(ArrayList<File> copyMoveList, ArrayList<String> deleteList) {
        this.copyMoveList = copyMoveList;
        this.deleteList = deleteList;
    }

    public ArrayList<File> getCopyMoveList() {
        return copyMoveList;
    }

    public ArrayList<String> getDeleteList() {
        return deleteList;
    }
}
