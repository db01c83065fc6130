// Stand-in for OkGo 3.0.4 (com.lzy.okgo): only the members this app calls.
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

/** Form fields and files of a request. */
public class HttpParams {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /**
     * Holds plain File lists, while OkGo keeps wrappers that also carry each file's name and media
     * type.
     */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, List<String>> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        for (java.util.Map.Entry<String, List<File>> e : fileParamsMap.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
