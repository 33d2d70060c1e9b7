/*
 * Describes one status item backed either by a plain File or by a DocumentFile, with isApi30
 * telling callers which of the two getters to use. Both constructors mark the item as a video when
 * its name ends in ".mp4".
 */
package com.veltenor.fakvevideocall.videocalling.Model;

import java.io.File;

import androidx.documentfile.provider.DocumentFile;

/**
 * The File constructor sets isApi30 false and fills file, title and path. The DocumentFile constructor sets
 * isApi30 true and leaves those three null.
 */
public class Status {

    private String path;
    private String title;
    private boolean isVideo;
    private boolean isApi30;

    private File file;
    private DocumentFile documentFile;


    public Status(File file, String title, String path) {
        this.file = file;
        this.title = title;
        this.path = path;
        this.isApi30 = false;
        // isVideo is fixed here from the name; setFile and setDocumentFile do not recompute it, so
        // callers that swap the file must call setVideo too. The test is case-sensitive:
        // "clip.MP4" does not count as a video.
        this.isVideo = file.getName().endsWith(".mp4");

    }

    public Status(DocumentFile documentFile) {
        this.isApi30 = true;
        this.documentFile = documentFile;
        // Same ".mp4" rule, applied to the string getName() returns.
        this.isVideo = documentFile.getName().endsWith(".mp4");
    }


    public DocumentFile getDocumentFile() {
        return documentFile;
    }

    public void setDocumentFile(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isApi30() {
        return isApi30;
    }

    public void setApi30(boolean api30) {
        isApi30 = api30;
    }
}
