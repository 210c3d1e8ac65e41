/*
 * Forwards an audio focus change code to its target. Kind 0 treats the target as an
 * AudioFocusManager.a_2 listener and drives its outer manager. Any other kind passes the target as
 * a BaseAd with the code to e_2.a.
 */
package app.events;

import com.google.android.exoplayer2.AudioFocusManager;
import com.hihonor.adsdk.base.api.BaseAd;

import java.util.Objects;

public final class FocusChangeTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int focusChange;

    public FocusChangeTask(Object target, int focusChange, int kind) {
        this.kind = kind;
        this.target = target;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                // 处理音频焦点变化
                AudioFocusManager.a_2 listener = (AudioFocusManager.a_2) target;
                AudioFocusManager manager = listener.this$0;
                Objects.requireNonNull(manager);
                // The codes follow Android's AudioManager: -3 is transient loss that may duck, -2
                // transient loss, -1 loss and 1 gain.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        com.google.android.exoplayer2.audio.a_2 attributes = manager.d;
                        // For -3, only manager.d(3) runs unless attributes exist with c equal to
                        // 1; then -3 falls through to the same b(0), d(2) steps as -2. Example: -3
                        // with c equal to 2 runs only d(3).
                        if (attributes == null || attributes.c != 1) {
                            manager.d(3);
                            return;
                        }
                    }
                    manager.b(0);
                    manager.d(2);
                } else if (focusChange == -1) {
                    manager.b(-1);
                    manager.a();
                } else if (focusChange == 1) {
                    manager.d(1);
                    manager.b(1);
                } else {
                    // Any other code is only logged under the tag AudioFocusManager, and no
                    // manager state changes.
                    androidx.constraintlayout.core.parser.b.e("Unknown focus change type: ", focusChange,
                            "AudioFocusManager");
                }
                break;
            }
            default:
                com.hihonor.adsdk.base.widget.base.e_2.a((BaseAd) target, focusChange);
                break;
        }
    }
}
