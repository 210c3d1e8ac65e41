/*
 * Reuses DrinkInfoErrorConsumer unchanged for failed likes on the ranking list.
 */
package consumer;

import cn.valbefen.lib.fragment.BaseFragment;

public final class RankLikeErrorConsumer extends DrinkInfoErrorConsumer {

    public RankLikeErrorConsumer(BaseFragment fragment) {
        super(fragment);
    }
}
