package callback;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltario.water.fragment.NMineFragment;

/**
 * Pull-to-refresh on the mine tab: reloads the user's header from the server.
 */
public final class RefreshListener implements OnRefreshListener {
    public final NMineFragment fragment;

    public RefreshListener(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchUserInfo();
    }
}
