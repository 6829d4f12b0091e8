/*
 * Holds the bo detail returned by getBo: API descriptors keyed by operation code, plus the field
 * descriptors.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

import java.util.List;
import java.util.Map;

public class QBoResult {
    /**
     * Each value is a map with url and method entries.
     */
    Map<String, Map> api;
    List<QBoFieldVo> fields;

    public Map<String, Map> getApi() {
        return api;
    }

    public void setApi(Map<String, Map> api) {
        this.api = api;
    }

    public List<QBoFieldVo> getFields() {
        return fields;
    }

    public void setFields(List<QBoFieldVo> fields) {
        this.fields = fields;
    }
}
