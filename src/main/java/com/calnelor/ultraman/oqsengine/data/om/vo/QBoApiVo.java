/*
 * Describes one API endpoint of a BO by name, code, URL and HTTP method, with every value set once
 * through the constructor and no setters.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

public class QBoApiVo {
    /**
     * boId has no getter, so with Jackson's default visibility it is left out of the JSON output.
     */
    Long boId;
    String name;
    String code;
    String url;
    String method;

    public QBoApiVo(Long boId, String name, String code, String url, String method) {
        this.boId = boId;
        this.name = name;
        this.code = code;
        this.url = url;
        this.method = method;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}
