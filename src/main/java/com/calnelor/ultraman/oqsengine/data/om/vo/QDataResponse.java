/*
 * Envelope for data-om answers: code carries a QErrorCode string, message explains a failure and
 * result holds the payload. The two factories each fill one side, so an ok answer has a null
 * message and a fail answer a null result.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

import com.calnelor.ultraman.oqsengine.data.om.enums.QErrorCode;

public class QDataResponse<T> {
    String code;
    String message;
    T result;

    /**
     * Sets code "1" and the result; message stays null.
     */
    public static <T> QDataResponse<T> ok(T result) {
        QDataResponse<T> response = new QDataResponse<>();
        response.setCode(QErrorCode.SUCCESS.getCode());
        response.setResult(result);
        return response;
    }

    /**
     * Sets code "-1" and the message; T is free, so a fail can be returned wherever any
     * QDataResponse is expected, as for the unknown BO "none" in the test.
     */
    public static <T> QDataResponse<T> fail(String message) {
        QDataResponse<T> response = new QDataResponse<>();
        response.setCode(QErrorCode.FAIL.getCode());
        response.setMessage(message);
        return response;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
