/*
 * Serves a list of fragments to a pager, one page per entry, looked up by position. The list is
 * stored as passed in, not copied.
 */
package com.prirevio.hy.app.main.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cg.baseproject.utils.ListUtils;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> dataList;


    public MainPagerAdapter(FragmentManager fm, List<Fragment> dataList) {
        super(fm);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 pages, so the pager asks getItem for no position.
        return ListUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return dataList.get(position);
    }

}
