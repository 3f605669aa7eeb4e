/*
 * A fixed name and path pair, filled by FileHelper.files from each listed file's name and absolute
 * path, with no setters.
 */
package com.valremex.naturephotoframeshq.model;

/**
 * One saved image: its name and full path.
 */
public class FileModel {
    private final String fileName;
    private final String filePath;

    public FileModel(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
