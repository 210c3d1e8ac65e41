/*
 * Reuses DrinkInfoErrorConsumer unchanged for failed drink-record uploads.
 */
package consumer;

import cn.valbefen.lib.fragment.BaseFragment;

public final class UploadRecordErrorConsumer extends DrinkInfoErrorConsumer {

    public UploadRecordErrorConsumer(BaseFragment fragment) {
        super(fragment);
    }
}
