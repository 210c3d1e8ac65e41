/*
 * Success side of unfollowing from the following list: hides the dialog, toasts, resets paging and
 * reloads the list.
 */
package handler;

import com.weltario.water.fragment.fansfocus.MineFocusFragment;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Unfollow done: reloads the list from its first page.
 */
public final class FocusCancelSuccessHandler implements Consumer<Object> {
    public final MineFocusFragment fragment;

    public FocusCancelSuccessHandler(MineFocusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        fragment.hideLoadDialog();
        ToastUtils.showToast(fragment.mContext, "已取消关注", false);
        // Set before loadFocus so the reload asks for the first page, not the next one.
        fragment.pageNo = 1;
        fragment.loadFocus();
    }
}
