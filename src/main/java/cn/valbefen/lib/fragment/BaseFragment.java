package cn.valbefen.lib.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.valbefen.lib.utils.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Base page. It inflates getChildViewLayoutRes(), binds the views and runs initData once per
 * fragment, and calls lazyLoad once the view exists and whenever the page becomes visible in its
 * pager. Subclasses check isInit, isVisible and isLoad in lazyLoad. The views stay bound and the
 * disposables in mSubscriptions run until onDestroy.
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;
    public View mRootView;
    public LoadingDialog mLoadingDialog;
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    public Unbinder mUnbinder;

    /** Set once the view is inflated and bound. */
    public boolean isInit;
    /** Follows the pager's user-visible hint; true outside a pager. */
    public boolean isVisible;
    /** Set by subclasses once their first load has been made. */
    public boolean isLoad;

    public abstract int getChildViewLayoutRes();

    public abstract void initData(Bundle savedInstanceState);

    public void lazyLoad() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A pager that re-creates the page gets the first view back, still bound: the pages set
        // their views up and register on the bus once, in initData.
        boolean first = mRootView == null;
        if (first) {
            mRootView = inflater.inflate(getChildViewLayoutRes(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        isInit = true;
        isVisible = getUserVisibleHint();
        if (first) {
            initData(savedInstanceState);
        }
        lazyLoad();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isInit = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        for (Disposable subscription : mSubscriptions) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        mSubscriptions.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    public void showLoadDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    public void hideLoadDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
