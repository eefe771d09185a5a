/*
 * Wraps a single MediaPlayer in a lazily created singleton. setDataSource releases any current
 * player, builds a new one and prepares it asynchronously, and the prepared, completion and error
 * callbacks go out to every registered PlayProgress. While audio plays, progressTask reposts
 * itself on the main looper every 200 ms to report the position, and it stops once playback stops.
 * The prepared flag gates pausePlay, seekTo and isPlayIng, and stop clears it as it releases the
 * player. The speed is kept across sources and applied on each start.
 */
package com.veldavio.hungryenglish.page.listening.util;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.valrovex.common.baseapp.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one audio player. A source is a URL, a file path or "assets:" plus an asset path.
 * Listeners hear prepared (duration), progress (position, every PROGRESS_MS while playing),
 * completion and error; times are in milliseconds.
 */
public class MediaPlayerUtil {

    private static final String ASSETS = "assets:";
    private static final int PROGRESS_MS = 200;
    private static MediaPlayerUtil instance;

    /**
     * Iterated through copies, so a listener may add or remove listeners from inside its own
     * callback.
     */
    private final List<PlayProgress> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so progress callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    /**
     * True only between the prepared callback and the next stop.
     */
    private boolean prepared;
    private float speed = 1f;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // When any check fails the task does not repost, which ends the loop; after a pause,
            // for example, it stops until start() posts it again.
            if (player != null && prepared && player.isPlaying()) {
                int position = player.getCurrentPosition();
                for (PlayProgress l : new ArrayList<>(listeners)) {
                    l.onProgress(position);
                }
                handler.postDelayed(this, PROGRESS_MS);
            }
        }
    };

    public static MediaPlayerUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtil();
        }
        return instance;
    }

    /** Stops what plays, then prepares source; autoPlay starts it once prepared. */
    public void setDataSource(String source, boolean autoPlay) {
        // Releases any earlier player first, so only one player exists at a time.
        stop();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            for (PlayProgress l : new ArrayList<>(listeners)) {
                l.onPrepared(mp.getDuration());
            }
            // autoPlay is captured for each call, so each source decides for itself whether to
            // start.
            if (autoPlay) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            // Progress reports stop at the end, but prepared stays true, so pausePlay can play the
            // source again.
            handler.removeCallbacks(progressTask);
            for (PlayProgress l : new ArrayList<>(listeners)) {
                l.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            onError();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            // For example, "assets:audio/a.mp3" opens audio/a.mp3 from the app's assets, which the
            // player reads through a descriptor with an offset and a length.
            if (source.startsWith(ASSETS)) {
                AssetFileDescriptor fd = BaseApplication.getAppContext().getAssets().openFd(source.substring(ASSETS.length()));
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The descriptor can be closed once setDataSource has returned.
                fd.close();
            } else {
                player.setDataSource(source);
            }
            // Preparation finishes later, in the prepared or error listener.
            player.prepareAsync();
        } catch (Exception e) {
            // A bad path, a missing asset or an invalid state takes the same route as an error
            // during playback.
            onError();
        }
    }

    private void onError() {
        // Releases the player before notifying, so listeners already see a stopped state.
        stop();
        for (PlayProgress l : new ArrayList<>(listeners)) {
            l.onError();
        }
    }

    private void start() {
        player.start();
        // Applies the kept speed each time playback starts.
        applySpeed();
        // Removing before posting keeps a single progress loop, even when a run is still pending.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public boolean isPlayIng() {
        return player != null && prepared && player.isPlaying();
    }

    /** Pauses while playing, otherwise (re)starts a prepared source. */
    public void pausePlay() {
        // Does nothing until the prepared callback has run.
        if (player == null || !prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTask);
        } else {
            start();
        }
    }

    public void seekTo(int ms) {
        if (player != null && prepared) {
            player.seekTo(ms);
        }
    }

    /** Keeps speed (1 = normal) for this and later sources. */
    public void changeplayerSpeed(float speed) {
        this.speed = speed;
        // When nothing is playing, the new speed takes effect at the next start().
        if (isPlayIng()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (Exception ignored) {
            // the decoder may refuse the speed; playback goes on at the old one
        }
    }

    /** Stops and releases the current source; listeners stay registered. */
    public void stop() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Duplicates are ignored, so each listener receives each event once.
     */
    public void addProgressListener(PlayProgress listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeProgresListener(PlayProgress listener) {
        listeners.remove(listener);
    }

    public interface PlayProgress {
        void onPrepared(int duration);

        void onProgress(int current);

        void onCompletion();

        void onError();
    }
}
