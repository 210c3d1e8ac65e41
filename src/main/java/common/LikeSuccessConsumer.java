package common;

import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.knowledge.DailyQuotationActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.entity.quotation.Quotation;

import io.reactivex.functions.Consumer;

/**
 * The server took the like: hides the loading dialog, marks the quotation liked and redraws its row.
 */
public final class LikeSuccessConsumer implements Consumer<Object> {
    public final BaseActivity activity;
    public final RecyclerView.Adapter adapter;
    public final Quotation quotation;
    public final int position;

    public LikeSuccessConsumer(DailyQuotationActivity activity, Quotation quotation, int position) {
        this(activity, activity.quotationAdapter, quotation, position);
    }

    public LikeSuccessConsumer(MineQuotationListActivity activity, Quotation quotation, int position) {
        this(activity, activity.adapter, quotation, position);
    }

    LikeSuccessConsumer(BaseActivity activity, RecyclerView.Adapter adapter, Quotation quotation, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.quotation = quotation;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.hideLoadDialog();
        quotation.isLike = true;
        adapter.notifyItemChanged(position);
    }
}
