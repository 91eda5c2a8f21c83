/*
 * Holds one row of the specialty list: isHeader marks a letter heading, and getObj returns its
 * payload, which MajorSelectActivity fills with the letter for headers and the specialty name for
 * items.
 */
package com.cq1080.dfedu.home.mine.data;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SpecialtySectionData extends JSectionEntity {
    private final boolean isHeader;
    private final Object obj;

    public SpecialtySectionData(boolean isHeader, Object obj) {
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
