package com.veltenor.fakvevideocall.videocalling.Model;

import java.io.File;

import t2.a_2;

/**
 * The File constructor sets isApi30 false and fills file, title and path. The a_2 constructor sets
 * isApi30 true and leaves those three null.
 */
public class Status {

    private String path;
    private String title;
    private boolean isVideo;
    private boolean isApi30;

    private File file;
    private a_2 documentFile;


    public Status(File file, String title, String path) {
        this.file = file;
        this.title = title;
        this.path = path;
        this.isApi30 = false;
        // Case-sensitive, so "clip.mp4" counts as a video and "clip.MP4" does not. file must not
        // be null.
        this.isVideo = file.getName().endsWith(".mp4");

    }

    public Status(a_2 documentFile) {
        this.isApi30 = true;
        this.documentFile = documentFile;
        // Same ".mp4" rule, applied to the string k() returns.
        this.isVideo = documentFile.k().endsWith(".mp4");
    }


    public a_2 getDocumentFile() {
        return documentFile;
    }

    public void setDocumentFile(a_2 documentFile) {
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
