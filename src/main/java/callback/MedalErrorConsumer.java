package callback;

import com.weltario.water.fragment.NMineFragment;

import io.reactivex.functions.Consumer;

/**
 * A failed medal load leaves the mine tab's medal row as it is.
 */
public final class MedalErrorConsumer implements Consumer<Throwable> {
    public final NMineFragment fragment;

    public MedalErrorConsumer(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.hideLoadDialog();
    }
}
