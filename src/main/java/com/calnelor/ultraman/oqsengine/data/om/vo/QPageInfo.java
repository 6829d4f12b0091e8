/*
 * Page result holding the rows of one page and a Summary that carries the overall count. The count
 * can be set directly through setTotal, which creates the Summary on first use.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

import java.util.List;

/**
 * common page result
 * @param <T>
 */
public class QPageInfo<T> {
    List<T> rows;

    Summary summary;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }


    /**
     * Creates the Summary lazily, so the total can be set without calling setSummary first.
     */
    public void setTotal(int total) {
        if(this.summary==null)
            this.summary = new Summary();
        this.summary.setTotal(total);
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing QPageInfo.
     */
    class Summary{
        int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
