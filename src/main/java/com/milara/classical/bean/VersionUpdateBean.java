package com.milara.classical.bean;

/**
 * The latest app version: its version code, the update type (1 = forced) and the HTML notes.
 */
public class VersionUpdateBean {
    private int version;
    /**
     * 1 forces the update; any other value leaves it optional.
     */
    private int type;
    private String content;

    public int getVersion() {
        return version;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
