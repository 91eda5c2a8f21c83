/*
 * Shows a city list grouped under letter headers, using two row layouts: one for headers and one
 * for city names. A header item carries a String letter, and a city item carries a CityData whose
 * name is shown. The list's SectionIndexer methods map a letter's character code to the position
 * of its header, and back.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import android.widget.SectionIndexer;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mine.data.CityData;
import com.cq1080.dfedu.home.mine.data.CitySectionData;

import java.util.List;

public class CityListAdapter extends BaseSectionQuickAdapter<CitySectionData, BaseViewHolder> implements SectionIndexer {
    /**
     * The same list given to the base adapter, kept here for the section lookups.
     */
    private final List<CitySectionData> data;

    public CityListAdapter(List<CitySectionData> data) {
        super(R.layout.rv_city_head_item, R.layout.rv_city_name_item, data);
        this.data = data;
        // Taps on a city name are reported as child clicks.
        addChildClickViewIds(R.id.tv_rv_city_name_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, CitySectionData item) {
        if (item.getObj() instanceof String) {
            String alphabet = (String) item.getObj();
            helper.setText(R.id.tv_rv_city_head_item, alphabet);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySectionData item) {
        if (item.getObj() instanceof CityData) {
            helper.setText(R.id.tv_rv_city_name_item, ((CityData) item.getObj()).getName());
        }
    }

    /**
     * Compares sectionIndex with the first character code of each header: for 'B' (66), it returns
     * the index of the first header starting with "B", or -1 if there is none.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getObj() instanceof String && ((String) data.get(i).getObj()).charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Only header positions are valid here: a header "C" gives 67, while any other row gives
        // an empty string, whose charAt(0) throws.
        return (data.get(position).getObj() instanceof String ? (String) data.get(position).getObj() : "").charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
