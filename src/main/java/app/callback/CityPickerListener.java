/*
 * Handles a province and city picked in the city picker. It shows the pair in tvCity, stores it in
 * AppPreferences under LOCATION, then sends it to the server through changeProvinceCity. The load
 * dialog is shown before the request and hidden in both the success and error callbacks, and the
 * subscription is added to the activity's mSubscriptions. Cancelling the picker does nothing.
 */
package app.callback;

import cn.valbefen.lib.act.BaseActivity;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.weltario.water.activity.user.UserSetActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.ESRetrofitUtil;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import io.reactivex.functions.Consumer;

import app.store.AppPreferences;
import widget.ToastUtils;

public final class CityPickerListener extends OnCityItemClickListener {

    public final UserSetActivity activity;

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        this.activity.tvCity.setText(province.getName() + " " + city.getName());
        // The stored string is the province name, one space, then the city name, e.g. province A
        // and city B give "A B". The district argument is never read.
        String location = province.getName() + " " + city.getName();
        AppPreferences.getInstance().putString("LOCATION", location);
        //更新服务器地址
        this.activity.showLoadDialog();
        this.activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeProvinceCity(province.getName(), city.getName()).subscribe(
                new Consumer() {
                    // The returned UserInfo is cast but not otherwise read. Success only hides the
                    // dialog, because tvCity and the stored location were already updated before
                    // the request was sent.
                    public final void accept(Object value) {
                        UserInfo info = (UserInfo) value;
                        activity.hideLoadDialog();
                    }
                }, new Consumer() {
                    public final void accept(Object value) {
                        Throwable error = (Throwable) value;
                        activity.hideLoadDialog();
                        // An APIException shows its own message field. Any other throwable falls
                        // back to getMessage().
                        if (error instanceof ESRetrofitUtil.APIException) {
                            BaseActivity baseActivity = activity;
                            int defaultCode = UserSetActivity.defaultCode;
                            ToastUtils.showToast(baseActivity.mContext, ((ESRetrofitUtil.APIException) error).message, false);
                        } else {
                            BaseActivity baseActivity = activity;
                            int defaultCode = UserSetActivity.defaultCode;
                            ToastUtils.showToast(baseActivity.mContext, error.getMessage(), false);
                        }

                    }
                }));
    }

    public void onCancel() {
    }

    public CityPickerListener(UserSetActivity activity) {
        super();
        this.activity = activity;
    }
}
