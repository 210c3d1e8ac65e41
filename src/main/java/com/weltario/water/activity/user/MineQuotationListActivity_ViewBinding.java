/*
 * Connects MineQuotationListActivity to its layout: the constructor looks up three required views
 * in source and assigns them to the activity's fields, then wires the back button to onViewClicked
 * through a debounced click listener. unbind undoes all of this and clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.weltario.water.activity.user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import cn.valbefen.lib.R;

public class MineQuotationListActivity_ViewBinding implements Unbinder {
    public MineQuotationListActivity target;

    /**
     * Keeps the back button so unbind can remove its click listener from that same view.
     */
    public View view2131296451;

    @UiThread
    public MineQuotationListActivity_ViewBinding(final MineQuotationListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type; the quoted string names the field in that error.
        target.rslActive = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'rslActive'", SmartRefreshLayout.class);
        target.rvActive = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvActive'", RecyclerView.class);
        target.rvNo = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'rvNo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2131296451 = view;
        // The debounced listener ignores rapid repeat taps, so one burst of clicks calls finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineQuotationListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so a repeated call fails at the check above
        // instead of releasing views twice.
        this.target = null;

        target.rslActive = null;
        target.rvActive = null;
        target.rvNo = null;

        view2131296451.setOnClickListener(null);
        view2131296451 = null;
    }
}
