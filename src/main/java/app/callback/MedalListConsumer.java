/*
 * Fills the medal grid on UserInfoActivity when the medal list arrives. It appends the items to
 * activity.medalList and builds the grid layout, decoration and MedalRvAdapter. It then shows
 * hsvHasMedal or tvNoHasMedal depending on whether the list is empty.
 */
package app.callback;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.valbefen.lib.R;

import com.weltario.water.activity.user.UserInfoActivity;
import com.weltario.water.adapter.MedalRvAdapter;
import com.weltario.water.adapter.RVAbstractAdapter;
import com.weltario.water.widget.ItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MedalListConsumer implements Consumer {
    public final UserInfoActivity activity;

    @Override
    public void accept(Object value) {
        ArrayList medalList = (ArrayList) value;
        this.activity.hideLoadDialog();
        // Items are appended, not replaced, so medalList keeps any earlier entries plus this
        // batch. The span count and the visibility below both use the combined size.
        this.activity.medalList.addAll(medalList);
        // The span count equals the medal count, so all medals sit in one row, e.g. 3 medals give
        // 3 columns. A count of 0 becomes 1 because GridLayoutManager rejects a span count below
        // 1.
        this.activity.rvMedalHas.setLayoutManager(new GridLayoutManager(activity.mContext, this.activity.medalList.size() == 0 ? 1 : this.activity.medalList.size(), GridLayoutManager.VERTICAL, false));
        this.activity.rvMedalHas.addItemDecoration(new ItemDecoration(activity.mContext, activity.getResources().getColor(R.color.transparent)));
        this.activity.medalAdapter = new MedalRvAdapter(activity.mContext);
        RVAbstractAdapter medalAdapter = this.activity.medalAdapter;

        // Every new adapter gets a MedalClickListener before its data is set.
        medalAdapter.onItemClickListener = new MedalClickListener();

        medalAdapter.setData(activity.medalList);
        this.activity.rvMedalHas.setAdapter(activity.medalAdapter);
        this.activity.hsvHasMedal.setVisibility(activity.medalList.size() > 0 ? View.VISIBLE : View.GONE);
        this.activity.tvNoHasMedal.setVisibility(activity.medalList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public MedalListConsumer(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
