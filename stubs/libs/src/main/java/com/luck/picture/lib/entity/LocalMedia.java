// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector): only the members this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** One picked picture or video: its path (a content uri or file path), real file path and compressed path. */
public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String compressPath;

    public LocalMedia(String path, String realPath, String compressPath) {
        this.path = path;
        this.realPath = realPath;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
