/*
 * Stand-in for Matisse 0.5's SelectionSpec (see Matisse.java): the options of the running
 * picker, shared by SelectionCreator and MatisseActivity.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {

    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypes = MimeType.ofImage();
    public boolean countable;
    public int maxSelectable = 1;
    public float thumbnailScale = 0.5f;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int themeId;
    public ImageEngine imageEngine;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
