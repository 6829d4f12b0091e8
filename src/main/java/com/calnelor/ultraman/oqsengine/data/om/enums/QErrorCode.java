/*
 * Status codes written into QDataResponse.code, kept as strings: "1" for success, "-1" for
 * failure.
 */
package com.calnelor.ultraman.oqsengine.data.om.enums;

public enum QErrorCode {
    SUCCESS("1"),
    FAIL("-1");

    private String code;

    QErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
