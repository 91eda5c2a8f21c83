/*
 * Supplies one NoteListFragment per tab to a ViewPager2, pairing page i with idList.get(i). The
 * page count comes from titles.length, so titles and idList must have the same length or
 * createFragment can read past the end of idList.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class NotePageAdapter extends FragmentStateAdapter {

    private final String[] titles;
    private final List<Integer> idList;

    public NotePageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, List<Integer> idList) {
        super(fragmentActivity);
        this.titles = titles;
        this.idList = idList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new NoteListFragment(idList.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
