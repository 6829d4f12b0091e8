/*
 * Request body for a batch delete: includes lists the entity ids to remove as strings, e.g. ["2"].
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

import java.util.List;

public class QDeletePayload {
    List<String> includes;

    public List<String> getIncludes() {
        return includes;
    }

    public void setIncludes(List<String> includes) {
        this.includes = includes;
    }
}
