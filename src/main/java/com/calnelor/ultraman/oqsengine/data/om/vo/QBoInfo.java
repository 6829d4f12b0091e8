/*
 * One row of the BO list: id, code and name of a BO, with its parent and its related BOs reduced
 * to display strings rather than nested objects.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

public class QBoInfo {
    Long id;
    String code;
    String name;
    /**
     * Holds a display name, e.g. "基础对象" for the order BO in the controller test.
     */
    String parentBoName;
    /**
     * A single string, not a list; the controller test expects "customer/base", so several related
     * BOs are joined with "/".
     */
    String relationBoNames;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentBoName() {
        return parentBoName;
    }

    public void setParentBoName(String parentBoName) {
        this.parentBoName = parentBoName;
    }

    public String getRelationBoNames() {
        return relationBoNames;
    }

    public void setRelationBoNames(String relationBoNames) {
        this.relationBoNames = relationBoNames;
    }
}
