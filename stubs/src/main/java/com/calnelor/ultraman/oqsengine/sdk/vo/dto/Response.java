// Stand-in for the OQS engine SDK (stubs/): the body of an entity data answer.
package com.calnelor.ultraman.oqsengine.sdk.vo.dto;

public class Response<T> {
    String message;

    public Response(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
