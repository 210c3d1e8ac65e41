package common;

import com.weltario.water.activity.knowledge.DailyQuotationActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.fragment.quotation.QuotationFragment;

import io.reactivex.functions.Consumer;

/**
 * The server took the cancel: hides the loading dialog, marks the quotation not liked and redraws
 * its row.
 */
public final class CancelLikeSuccessConsumer implements Consumer<Object> {
    public final LikeSuccessConsumer row;

    public CancelLikeSuccessConsumer(DailyQuotationActivity activity, Quotation quotation, int position) {
        row = new LikeSuccessConsumer(activity, quotation, position);
    }

    /** The mine list hands only the row; the quotation is the list's item at that index. */
    public CancelLikeSuccessConsumer(MineQuotationListActivity activity, int position) {
        row = new LikeSuccessConsumer(activity, (Quotation) activity.quotations.get(position), position);
    }

    public CancelLikeSuccessConsumer(QuotationFragment fragment, Quotation quotation, int position) {
        row = new LikeSuccessConsumer(fragment, quotation, position);
    }

    @Override
    public void accept(Object o) throws Exception {
        row.hideLoading.run();
        row.quotation.isLike = false;
        row.adapter.notifyItemChanged(row.position);
    }
}
