/*
 * The three public constructors each take the loading-dialog hider and the adapter from their
 * screen and delegate to the package-private constructor. accept then applies the like to the
 * quotation in place and redraws only its row. CancelLikeSuccessConsumer reuses these four fields
 * and sets isLike back to false.
 */
package common;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.activity.knowledge.DailyQuotationActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.fragment.quotation.QuotationFragment;

import io.reactivex.functions.Consumer;

/**
 * The server took the like: hides the loading dialog, marks the quotation liked and redraws its row.
 */
public final class LikeSuccessConsumer implements Consumer<Object> {
    public final Runnable hideLoading;
    /**
     * Read from the screen when the consumer is built, so the screen's adapter must already exist
     * by then.
     */
    public final RecyclerView.Adapter adapter;
    public final Quotation quotation;
    /**
     * Fixed at construction, so the row that is redrawn is the one the like was started from.
     */
    public final int position;

    public LikeSuccessConsumer(DailyQuotationActivity activity, Quotation quotation, int position) {
        this(activity::hideLoadDialog, activity.quotationAdapter, quotation, position);
    }

    public LikeSuccessConsumer(MineQuotationListActivity activity, Quotation quotation, int position) {
        this(activity::hideLoadDialog, activity.adapter, quotation, position);
    }

    public LikeSuccessConsumer(QuotationFragment fragment, Quotation quotation, int position) {
        this(fragment::hideLoadDialog, fragment.adapter, quotation, position);
    }

    /**
     * Package-private so that all four fields are set in one place.
     */
    LikeSuccessConsumer(Runnable hideLoading, RecyclerView.Adapter adapter, Quotation quotation, int position) {
        this.hideLoading = hideLoading;
        this.adapter = adapter;
        this.quotation = quotation;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        hideLoading.run();
        quotation.isLike = true;
        // Only this row rebinds, not the whole list.
        adapter.notifyItemChanged(position);
    }
}
