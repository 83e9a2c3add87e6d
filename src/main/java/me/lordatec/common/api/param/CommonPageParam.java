/*
 * Paging input whose pop methods turn unset or out-of-range values into usable defaults.
 */
package me.lordatec.common.api.param;

import java.io.Serializable;

import me.lordatec.javadoc.AutoJavadoc;

public class CommonPageParam implements Serializable {

    private static final long serialVersionUID = -8522917266292019844L;

    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int MAX_PAGE_SIZE = 1000;

    @AutoJavadoc(desc = "分页用，默认值：0", name = "分页页数")
    private Integer pageIndex;

    public Integer getPageIndex() {
        return (pageIndex);
    }

    public boolean isFirstPage() {
        // True when the index is unset or zero, matching popPageIndex returning 0 in both cases.
        return (null == pageIndex || 0 == pageIndex);
    }

    public int popPageIndex() {
        return (null == pageIndex ? 0 : pageIndex);
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    @AutoJavadoc(desc = "分页用，默认值：" + DEFAULT_PAGE_SIZE, name = "单页内记录数")
    private Integer pageSize;

    public Integer getPageSize() {
        return (pageSize);
    }

    /**
     * Clamps into 1..1000: null gives 20, 0 gives 1, 5000 gives 1000, and 50 stays 50.
     */
    public int popPageSize() {
        if (null == pageSize)
            return (DEFAULT_PAGE_SIZE);

        if (pageSize < 1)
            return (1);
        if (pageSize > MAX_PAGE_SIZE)
            return (MAX_PAGE_SIZE);

        return (pageSize);
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

}
