// Stands in for the com.chinalwb.are rich text editor's strategies.VideoStrategy (not served): how
// the editor uploads a video it inserts, returning the video's address.
package com.chinalwb.are.strategies;

import android.net.Uri;

public interface VideoStrategy {
    String uploadVideo(Uri uri);

    String uploadVideo(String videoPath);
}
