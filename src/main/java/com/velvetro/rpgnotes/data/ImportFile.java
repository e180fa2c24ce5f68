/*
 * Holds one backup file for the import list and formats its date and size for display.
 */
package com.velvetro.rpgnotes.data;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A backup file offered for import: name, full path, last-modified time and size in bytes.
 */
public class ImportFile {

    private String name;
    private String path;
    private long creationDate;
    private long size;

    public ImportFile(String name, String path, long creationDate, long size) {
        this.name = name;
        this.path = path;
        this.creationDate = creationDate;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getStringDate() {
        // Formats in the device's default locale, medium date plus short time, so the text changes
        // with language settings.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(creationDate));
    }

    public String getStringSize() {
        // Sizes below 1024 show as whole bytes; larger ones get one decimal in KB or MB, e.g. 1536
        // gives 1536 / 1024 = "1.5 KB" and 5242880 gives "5.0 MB", with the decimal mark of the
        // default locale.
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f KB", size / 1024f);
        } else {
            return String.format(Locale.getDefault(), "%.1f MB", size / (1024f * 1024f));
        }
    }
}
