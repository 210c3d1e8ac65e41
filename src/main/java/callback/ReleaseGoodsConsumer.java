package callback;

import com.weltario.water.bean.good.GoodItem;
import com.weltario.water.fragment.GoodListFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/** Keeps the released goods (type "0") that the goods screen's "go" button opens. */
public final class ReleaseGoodsConsumer implements Consumer<ArrayList<GoodItem>> {
    public final GoodListFragment fragment;

    public ReleaseGoodsConsumer(GoodListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ArrayList<GoodItem> goods) {
        fragment.goodItems = goods;
    }
}
