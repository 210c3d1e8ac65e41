/*
 * Success side of unfollowing from the fans list: hides the dialog, toasts, resets paging and
 * reloads the list.
 */
package handler;

import com.weltario.water.fragment.fansfocus.MineFansFragment;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/**
 * Unfollow done: reloads the list from its first page.
 */
public final class FansCancelSuccessHandler implements Consumer<Object> {
    public final MineFansFragment fragment;

    public FansCancelSuccessHandler(MineFansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) {
        fragment.hideLoadDialog();
        ToastUtils.showToast(fragment.mContext, "已取消关注", false);
        // Set before loadFans so the reload asks for the first page, not the next one.
        fragment.pageNo = 1;
        fragment.loadFans();
    }
}
