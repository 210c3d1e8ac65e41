// Stands in for the JD city picker's com.lljjcoder.style.cityjd.JDCityPicker (not served): without
// the library's bundled place list, a minimal chooser where the user enters the province and city
// (and the district when the config asks for it); OK reports them to the listener, cancel reports
// onCancel.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public class JDCityPicker {

    private Context context;
    private JDCityConfig config = new JDCityConfig();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText province = field(form, "省份");
        final EditText city = field(form, "城市");
        final EditText district = config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS ? field(form, "区县") : null;
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(form)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(province.getText().toString().trim()),
                                new CityBean(city.getText().toString().trim()),
                                district == null ? null : new DistrictBean(district.getText().toString().trim()));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private EditText field(LinearLayout form, String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        form.addView(field);
        return field;
    }
}
