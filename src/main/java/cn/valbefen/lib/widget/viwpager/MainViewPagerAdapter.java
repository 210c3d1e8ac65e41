package cn.valbefen.lib.widget.viwpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages of the main screen, one fragment each, kept in the given list's order.
 */
public class MainViewPagerAdapter extends AssetsRecordViewPageAdapter {

    public MainViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
