package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API (served by no registry here): loads thumbnails into a
 * YouTubeThumbnailView; handed to a successful initialisation, which this stand-in never reports.
 */
public interface YouTubeThumbnailLoader {

    void setVideo(String videoId);

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void release();

    enum ErrorReason { UNKNOWN }

    interface OnThumbnailLoadedListener {

        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }
}
