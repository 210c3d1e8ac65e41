/*
 * Hands the today tab to the drink-info error consumer and adds no behaviour of its own.
 */
package record;

import com.weltario.water.fragment.water.WaterTodayRecordFragment;

import consumer.DrinkInfoErrorConsumer;

public final class SubscribeErrorAction extends DrinkInfoErrorConsumer {

    public SubscribeErrorAction(WaterTodayRecordFragment fragment) {
        super(fragment);
    }
}
