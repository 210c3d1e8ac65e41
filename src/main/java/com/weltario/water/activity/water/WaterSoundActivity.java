/*
 * Lets the user pick the reminder sound. initData builds a fixed list of WaterSoundInfo entries
 * and marks the one whose id matches the saved KEY_DRINK_WATER_SOUND value. SoundListAdapter shows
 * the list with a check mark on the selected row. Tapping a row moves the selection, writes its id
 * back to the same key and plays a preview through SoundEffectPlayer; WaterSettingActivity reads
 * that key to show the title. initView calls initData itself before attaching the adapter.
 */
package com.weltario.water.activity.water;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import navigation.ActivityNavigator;

import app.helper.SoundEffectPlayer;
import app.helper.StatusBarUtil;
import app.store.AppPreferences;

import com.weltario.water.R;
import com.weltario.water.entity.water.WaterSoundInfo;

import java.util.ArrayList;

public class WaterSoundActivity extends BaseActivity {

    @BindView(R.id.rv_sound)
    public RecyclerView rvSound;

    public ArrayList<WaterSoundInfo> soundInfos;

    /**
     * Id chosen at start. Later taps update the WaterSoundInfo flags and preferences but not this
     * field.
     */
    public String selectedSoundId;

    public static void startActivity(Context context) {
        ActivityNavigator.startActivity(context, WaterSoundActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_water_sound;
    }

    @Override
    public final void initData() {
        // 初始化选择状态
        String savedSoundId = AppPreferences.getInstance().getString("KEY_DRINK_WATER_SOUND");

        // 如果保存的值为空，使用默认值
        if (savedSoundId == null || savedSoundId.isEmpty()) {
            // A missing or empty value becomes "none", so the first entry is checked. A saved id
            // not in the list leaves every entry unchecked.
            savedSoundId = "none";
        }

        selectedSoundId = savedSoundId;

        // Order here is display order. Each id must match a case in
        // WaterSettingActivity.updateSoundText, or that screen shows it as no sound.
        soundInfos = new ArrayList<>();
        // "无提示音"选项放在第一位
        soundInfos.add(new WaterSoundInfo("none", "无提示音", 0, "none".equals(selectedSoundId)));
        // The third argument is the sound's length in milliseconds, as SoundEffectPlayer makes it;
        // 0 for "none" shows no duration.
        soundInfos.add(new WaterSoundInfo("small_sip", "小口啜饮", 200, "small_sip".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("big_gulp", "大口喝水", 400, "big_gulp".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("glass_pour", "水杯倒水", 500, "glass_pour".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("bottle_open", "开瓶声", 250, "bottle_open".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("cup_clink", "杯子碰撞", 150, "cup_clink".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("water_flow", "流水声", 600, "water_flow".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("swallow", "吞咽声", 300, "swallow".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("bubbles", "气泡声", 450, "bubbles".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("straw", "吸管声", 550, "straw".equals(selectedSoundId)));
        soundInfos.add(new WaterSoundInfo("gargle", "漱口声", 500, "gargle".equals(selectedSoundId)));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // initData runs here so soundInfos is filled before the adapter is attached and
        // getItemCount first reads it.
        initData();

        rvSound.setLayoutManager(new LinearLayoutManager(mContext));
        SoundListAdapter adapter = new SoundListAdapter();
        rvSound.setAdapter(adapter);
    }

    @OnClick({R.id.btn_back})
    public void onBackClicked() {
        finish();
    }

    public final class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundViewHolder> {

        @NonNull
        @Override
        public final SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached, because RecyclerView
            // attaches item views itself.
            View view = getLayoutInflater().inflate(R.layout.item_water_sound, parent, false);
            return new SoundViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final void onBindViewHolder(@NonNull SoundViewHolder holder, int position) {
            WaterSoundInfo soundInfo = soundInfos.get(position);
            holder.titleView.setText(soundInfo.getTitle());

            // 根据是否有时长显示不同内容
            if (soundInfo.getDuration() > 0) {
                holder.durationView.setText(soundInfo.getDuration() + "毫秒");
            } else {
                holder.durationView.setText(""); // 无提示音时不显示时长
            }

            // INVISIBLE still reserves the check mark's space, so selected and unselected rows
            // keep the same layout.
            holder.checkView.setVisibility(soundInfo.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // Only the last row hides its divider, and GONE also removes the divider's space.
            holder.dividerView.setVisibility(position == soundInfos.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public final int getItemCount() {
            return soundInfos.size();
        }

        public final class SoundViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView durationView;
            public ImageView checkView;
            public View dividerView;

            /**
             * Views are looked up once per holder. The click listener reads the holder's position
             * at tap time, so it stays correct after the holder is rebound to another row.
             */
            public SoundViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                durationView = itemView.findViewById(R.id.tv_duration);
                checkView = itemView.findViewById(R.id.iv_check);
                dividerView = itemView.findViewById(R.id.view_divider);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION comes back while the row is removed or an update is pending,
                        // and the tap is then dropped.
                        int currentPos = getAdapterPosition();
                        if (currentPos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        WaterSoundInfo selectedSound = soundInfos.get(currentPos);

                        // 更新所有项的选中状态
                        for (WaterSoundInfo sound : soundInfos) {
                            sound.setSelected(false);
                        }
                        // Clearing every flag first leaves exactly one selected entry: tapping
                        // "straw" while "big_gulp" was checked leaves only "straw" set.
                        selectedSound.setSelected(true);

                        // 刷新UI
                        notifyDataSetChanged();

                        // 保存设置
                        String soundId = selectedSound.getSoundId();
                        // WaterSettingActivity.updateSoundText reads this id on its next onResume.
                        AppPreferences.getInstance().putString("KEY_DRINK_WATER_SOUND", soundId);

                        // 播放预览音效
                        SoundEffectPlayer.getInstance(mContext).playSound(selectedSound.getSoundId());
                    }
                });
            }
        }
    }
}
