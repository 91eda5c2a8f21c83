/*
 * Holds one row of a sectioned list: a flag saying whether the row is a section header, and an
 * untyped payload read back through getObj.
 */
package com.cq1080.dfedu.home.mine.data;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class CitySectionData extends JSectionEntity {
    private final boolean isHeader;
    private final Object obj;

    public CitySectionData(boolean isHeader, Object obj) {
        this.isHeader = isHeader;
        this.obj = obj;
    }

    public Object getObj() {
        return obj;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
