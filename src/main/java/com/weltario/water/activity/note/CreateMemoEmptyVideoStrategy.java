/*
 * Video strategy for the new-memo editor; it uploads nothing and returns an empty string for both
 * a URI and a file path.
 */
package com.weltario.water.activity.note;

import android.net.Uri;

import com.chinalwb.are.strategies.VideoStrategy;

public final class CreateMemoEmptyVideoStrategy implements VideoStrategy {
    @Override
    public final String uploadVideo(Uri uri) {
        return "";
    }

    @Override
    public final String uploadVideo(String videoPath) {
        return "";
    }
}
