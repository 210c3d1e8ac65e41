/*
 * Supplies a fixed catalogue of sound entries and a formatter for durations given in seconds.
 * getMusicData builds its list from constant values on every call. secondToTime turns a second
 * count into either a day-based text with Chinese unit words or a zero-padded clock string. The
 * class has no fields, so the two parts share no state.
 */
package com.weltario.water.utils;

import com.weltario.water.entity.AudioItem;

import java.util.ArrayList;

public class MusicUtils {
    /**
     * Returns 17 entries with ids 1 through 17 in list order, so position i holds id i + 1. Each
     * entry takes an id, a display title, three URL strings and a final integer. By their folder
     * names, the URLs are a small picture, a large picture and an audio file, in that argument
     * order.
     */
    public static ArrayList<AudioItem> getMusicData() {

        // A new list and new AudioItem objects are created on each call and nothing is cached, so
        // a caller can reorder or edit the result without affecting later calls.
        ArrayList<AudioItem> list = new ArrayList<>();
        // Every entry follows one layout: its three URLs are built from the same file stem and
        // differ only in folder and extension. A new entry has to keep that stem consistent across
        // all three.
        list.add(new AudioItem(1, "528Hz深度睡眠",
                "https://audio-cdn.example/health_audio/small_pic/528Hz_deep_sleep.jpg",
                "https://audio-cdn.example/health_audio/large_pic/528Hz_deep_sleep.jpg",
                "https://audio-cdn.example/health_audio/audio/528Hz_deep_sleep.mp3",
                4998));
        list.add(new AudioItem(2, "暴风雪",
                "https://audio-cdn.example/health_audio/small_pic/snowstorm.jpg",
                "https://audio-cdn.example/health_audio/large_pic/snowstorm.jpg",
                "https://audio-cdn.example/health_audio/audio/snowstorm.mp3",
                2292));
        list.add(new AudioItem(3, "风扇",
                "https://audio-cdn.example/health_audio/small_pic/fan.jpg",
                "https://audio-cdn.example/health_audio/large_pic/fan.jpg",
                "https://audio-cdn.example/health_audio/audio/fan.mp3",
                868));
        list.add(new AudioItem(4, "海浪",
                "https://audio-cdn.example/health_audio/small_pic/waves.jpg",
                "https://audio-cdn.example/health_audio/large_pic/waves.jpg",
                "https://audio-cdn.example/health_audio/audio/waves.mp3",
                468));
        list.add(new AudioItem(5, "火车",
                "https://audio-cdn.example/health_audio/small_pic/train.jpg",
                "https://audio-cdn.example/health_audio/large_pic/train.jpg",
                "https://audio-cdn.example/health_audio/audio/train.mp3",
                679));
        list.add(new AudioItem(6, "客机",
                "https://audio-cdn.example/health_audio/small_pic/airliner.jpg",
                "https://audio-cdn.example/health_audio/large_pic/airliner.jpg",
                "https://audio-cdn.example/health_audio/audio/airliner.mp3",
                918));
        list.add(new AudioItem(7, "雷雨",
                "https://audio-cdn.example/health_audio/small_pic/thunderstorm.jpg",
                "https://audio-cdn.example/health_audio/large_pic/thunderstorm.jpg",
                "https://audio-cdn.example/health_audio/audio/thunderstorm.mp3",
                398));
        list.add(new AudioItem(8, "农场",
                "https://audio-cdn.example/health_audio/small_pic/farm.jpg",
                "https://audio-cdn.example/health_audio/large_pic/farm.jpg",
                "https://audio-cdn.example/health_audio/audio/farm.mp3",
                598));
        list.add(new AudioItem(9, "森林",
                "https://audio-cdn.example/health_audio/small_pic/forest.jpg",
                "https://audio-cdn.example/health_audio/large_pic/forest.jpg",
                "https://audio-cdn.example/health_audio/audio/forest.mp3",
                898));
        list.add(new AudioItem(10, "深海",
                "https://audio-cdn.example/health_audio/small_pic/deep.jpg",
                "https://audio-cdn.example/health_audio/large_pic/deep.jpg",
                "https://audio-cdn.example/health_audio/audio/deep.mp3",
                1998));
        list.add(new AudioItem(11, "图书馆",
                "https://audio-cdn.example/health_audio/small_pic/library.jpg",
                "https://audio-cdn.example/health_audio/large_pic/library.jpg",
                "https://audio-cdn.example/health_audio/audio/library.mp3",
                2198));
        list.add(new AudioItem(12, "溪流",
                "https://audio-cdn.example/health_audio/small_pic/streams.jpg",
                "https://audio-cdn.example/health_audio/large_pic/streams.jpg",
                "https://audio-cdn.example/health_audio/audio/streams.mp3",
                1298));
        list.add(new AudioItem(13, "夏夜虫鸣",
                "https://audio-cdn.example/health_audio/small_pic/summer_night_bugs_chirp.jpg",
                "https://audio-cdn.example/health_audio/large_pic/summer_night_bugs_chirp.jpg",
                "https://audio-cdn.example/health_audio/audio/summer_night_bugs_chirp.mp3",
                1498));
        list.add(new AudioItem(14, "营地篝火",
                "https://audio-cdn.example/health_audio/small_pic/camp_bonfire.jpg",
                "https://audio-cdn.example/health_audio/large_pic/camp_bonfire.jpg",
                "https://audio-cdn.example/health_audio/audio/camp_bonfire.mp3",
                1698));
        list.add(new AudioItem(15, "宇宙深空",
                "https://audio-cdn.example/health_audio/small_pic/deep_space_in_the_universe.jpg",
                "https://audio-cdn.example/health_audio/large_pic/deep_space_in_the_universe.jpg",
                "https://audio-cdn.example/health_audio/audio/deep_space_in_the_universe.mp3",
                1798));
        list.add(new AudioItem(16, "雨打窗户",
                "https://audio-cdn.example/health_audio/small_pic/the_rain_hit_the_window.jpg",
                "https://audio-cdn.example/health_audio/large_pic/the_rain_hit_the_window.jpg",
                "https://audio-cdn.example/health_audio/audio/the_rain_hit_the_window.mp3",
                1998));
        list.add(new AudioItem(17, "雨夜咖啡馆",
                "https://audio-cdn.example/health_audio/small_pic/rainy_ight_cafe.jpg",
                "https://audio-cdn.example/health_audio/large_pic/rainy_ight_cafe.jpg",
                "https://audio-cdn.example/health_audio/audio/rainy_ight_cafe.mp3",
                1398));

        // The list is handed back as a plain mutable ArrayList.
        return list;
    }

    public static int getMusicResourceId(String fileName) {
        return 0;
    }

    public static int getImageResourceId(String subPath) {
        return 0;
    }

    /**
     * 时间转时分秒中文
     */
    public static String secondToTime(long second) {
        // Splits the count into whole days first, then hours, then minutes, each time keeping the
        // remainder in second. Example: 90061 gives 1 day, 1 hour, 1 minute and 1 second.
        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        // With at least one day, the parts are joined with unit words and no padding, so 90061
        // becomes 1天1小时1分1秒 and 90000 becomes 1天1小时0分0秒.
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分" + second + "秒";
        } else {
            //不够一天
            if (hours > 0) {
                // Under a day but at least an hour, each part is padded to two digits. Example:
                // 3725 gives 1 hour, 2 minutes and 5 seconds, returned as 01:02:05.
                return (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes) + ":" + (second >= 10 ? second : "0" + second);
            } else {
                // Under an hour, the hour part is dropped entirely: 125 returns 02:05 and 0
                // returns 00:00.
                return (minutes >= 10 ? minutes : "0" + minutes) + ":" + (second >= 10 ? second : "0" + second);
            }
        }
    }
}
