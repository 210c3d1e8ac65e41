package com.weltario.water.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import u7.e_2;

/**
 * Single-button dialog with no wheel and no listener; its one click only runs b().
 */
public class WaterTipsMaxDialogView extends e_2 implements View.OnClickListener {


    public WaterTipsMaxDialogView(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return 2131493060;
    }

    @Override
    public final void h() {
        c.f = false;
        c.b = false;
        c.c = false;
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({2131297276})
    public void onClick(View view) {
        // Only the OK id is handled; any other id does nothing.
        switch (view.getId()) {
            case 2131297276:
                b();
                break;
        }
    }

}
