/*
 * Abstract portrait base like BaseActivity, except that initView takes no saved-state Bundle.
 * onCreate requests portrait, inflates the subclass layout as the content view, binds ButterKnife,
 * then calls initView before initData. It lazily creates one LoadingDialog shared by both
 * showLoadDialog overloads, hides it on stop and dismisses it on destroy. It also disposes the
 * Disposables collected in mSubscriptions.
 */
package cn.valbefen.lib.act;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.valbefen.lib.utils.LoadingDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public abstract class BaseMActivity extends AppCompatActivity {

    public Context mContext;
    public View mRootView;
    public LayoutInflater mLayoutInflater;
    public LoadingDialog mLoadingDialog;
    /**
     * Subclasses add subscriptions; onDestroy disposes the live ones, ignores nulls and clears the
     * list before super.onDestroy.
     */
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    public abstract int getChildContentLayoutRes();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An IllegalStateException or any other exception from the orientation request is printed,
        // not rethrown.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mContext = this;
        mLayoutInflater = LayoutInflater.from(this);
        // The subclass layout is inflated with no parent and then set as the whole content view.
        mRootView = mLayoutInflater.inflate(getChildContentLayoutRes(), null);
        setContentView(mRootView);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (mSubscriptions != null) {
            for (Disposable subscription : mSubscriptions) {
                if (subscription == null) {
                    continue;
                }
                if (!subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
            mSubscriptions.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only hides the dialog; the instance is kept for reuse until onDestroy.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showLoadDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }
    }

    public void showLoadDialog(String hint) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show(hint);
        }
    }

    public void hideLoadDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
