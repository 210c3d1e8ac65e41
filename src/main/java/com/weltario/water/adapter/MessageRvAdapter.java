/*
 * Shows MessageItem rows with avatar, nickname, content and a relative send time, and hides the
 * divider under the last row. The messages field is set by callers; while it is null the count is
 * zero. Each bind parses the push time, falling back to the current time, and hands the
 * millisecond value to TimeFormatter.formatRelativeTime.
 */
package com.weltario.water.adapter;

import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.valbefen.lib.R;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.widget.CircleImageView;

import com.weltario.water.entity.MessageItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.helper.TimeFormatter;

public class MessageRvAdapter extends RecyclerView.Adapter<MessageRvAdapter.ViewHolder> {

    public List<MessageItem> messages;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(cn.valbefen.lib.R.layout.item_message_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MessageItem item = messages.get(position);

        holder.nicknameText.setText(item.nickname);
        holder.contentText.setText(item.content);

        // 推送时间解析失败或为空时使用当前时间
        String pushTime = item.pushTime;
        long time;
        if (TextUtils.isEmpty(pushTime)) {
            time = new Date().getTime();
        } else {
            // The text must match yyyy-MM-dd HH:mm:ss; the format is built on every bind and
            // parses in the device's default locale and time zone.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = format.parse(pushTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            time = (date == null ? new Date() : date).getTime();
        }
        holder.timeText.setText(TimeFormatter.formatRelativeTime(time));

        // The avatar placeholder and the empty-url fallback share one raw id, while load errors
        // show image_loading.
        if (!TextUtils.isEmpty(item.avatarUrl)) {
            CommonImageLoader.getInstance().load(item.avatarUrl).placeholder(2131623972).error(R.drawable.image_loading)
                    .into(holder.avatarImage);
        } else {
            holder.avatarImage.setImageResource(2131623972);
        }
        // Compared against messages.size() - 1: in a list of 5 only position 4 hides its divider,
        // and setting VISIBLE otherwise restores it on recycled rows.
        holder.divider.setVisibility(
                position == messages.size() - 1 ? View.GONE : View.VISIBLE
        );
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarImage;
        public TextView nicknameText;
        public TextView contentText;
        public TextView timeText;
        public View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarImage = itemView.findViewById(cn.valbefen.lib.R.id.avator_img);
            nicknameText = itemView.findViewById(cn.valbefen.lib.R.id.nickname_text);
            contentText = itemView.findViewById(cn.valbefen.lib.R.id.content_text);
            timeText = itemView.findViewById(cn.valbefen.lib.R.id.time_text);
            divider = itemView.findViewById(cn.valbefen.lib.R.id.dispatcher);
        }
    }

}
