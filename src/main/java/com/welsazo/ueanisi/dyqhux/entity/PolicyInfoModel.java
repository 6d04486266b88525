/*
 * Read-only holder; the page address sits one level down in Obj, and obj is null if never filled.
 */
package com.welsazo.ueanisi.dyqhux.entity;

/** The config server's answer to api/getPolicyInfo. */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
