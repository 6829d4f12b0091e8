/*
 * Query parameters for listing BOs: an optional search text plus paging, where current and size
 * fall back to 1 and 10 when the request leaves them out.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

public class QPageVo {
    /**
     * Stays null when the request gives no text.
     */
    String text;
    int current = 1;
    int size = 10;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
