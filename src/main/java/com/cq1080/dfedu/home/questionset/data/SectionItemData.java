/*
 * Wraps any object as a section-list entry, with a fixed flag telling the list adapter whether it
 * is a header or an ordinary item.
 */
package com.cq1080.dfedu.home.questionset.data;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SectionItemData extends JSectionEntity {

    private final boolean isHeader;
    private final Object obj;

    public SectionItemData(boolean isHeader, Object obj) {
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
