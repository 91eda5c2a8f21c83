/*
 * Binds a sectioned list of majors, where header rows and item rows each show their object as
 * text. It implements SectionIndexer by using the character code of a row text's first character
 * as that row's section number.
 */
package com.cq1080.dfedu.home.mine.modify;

import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.SpecialtySectionData;

import java.util.List;

/**
 * 专业选择适配器
 */
public class SpecialtyAdapter extends BaseSectionQuickAdapter<SpecialtySectionData, BaseViewHolder> implements SectionIndexer {
    /**
     * The same list handed to the base adapter, kept so the indexer methods can scan rows by
     * position.
     */
    private final List<SpecialtySectionData> data;

    public SpecialtyAdapter(List<SpecialtySectionData> data) {
        super(R.layout.rv_major_hover_item, R.layout.rv_major_item, data);
        this.data = data;
    }



    @Override
    protected void convertHeader(BaseViewHolder helper, SpecialtySectionData item) {
        // An object that is not a String leaves the header text unchanged; convert does the same
        // for items.
        if (item.getObj() instanceof String) {
            helper.setText(R.id.tv_rv_major_head_item, (String) item.getObj());
        }
    }



    @Override
    protected void convert(BaseViewHolder helper, SpecialtySectionData data) {
        if (data.getObj() instanceof String) {
            helper.setText(R.id.tv_rv_major_item, (String) data.getObj());
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Returns the first row, header or item, whose text starts with the character whose code
     * equals section; for example, section 65 finds the first row starting with 'A'. Returns -1
     * when no row matches.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getObj() instanceof String) {
                String s = (String) data.get(i).getObj();
                if (s.charAt(0) == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String s;
        if (data.get(position).getObj() instanceof String) {
            s = (String) data.get(position).getObj();
        } else {
            s = "";
        }
        // Non-string or empty rows map to section 0; "Law" maps to 76.
        return s.isEmpty() ? 0 : s.charAt(0);
    }

}
