/*
 * Stand-in for Matisse 0.5's CaptureStrategy (see Matisse.java): where a camera photo is saved
 * and the FileProvider authority that shares it with the camera app.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
