/*
 * Request body for a batch modify: includes lists entity ids as strings, and body maps field codes
 * to new values, e.g. {"remark":"checked"}, applied to each listed id.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

import java.util.List;
import java.util.Map;

public class QModifyPayload {
    List<String> includes;
    Map<String, Object> body;

    public List<String> getIncludes() {
        return includes;
    }

    public void setIncludes(List<String> includes) {
        this.includes = includes;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }
}
