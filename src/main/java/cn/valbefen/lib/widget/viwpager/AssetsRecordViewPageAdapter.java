package cn.valbefen.lib.widget.viwpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed record screen, one fragment each, kept in the given list's order.
 */
public class AssetsRecordViewPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public AssetsRecordViewPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
