/*
 * Static wrappers for media seeking, service receiver registration, turning off channel vibration,
 * building a file-not-found exception, releasing audio focus and building typefaces from files.
 * Each one makes a single call and keeps no state.
 */
package app.compat;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zendara.voice.translate.floating.service.BaseTranslateService;

import java.io.File;
import java.nio.file.NoSuchFileException;

public final class ServiceAudioUtils {
    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long timeUs) {
        // SEEK_PREVIOUS_SYNC goes to the last sync frame at or before timeUs.
        mediaPlayer.seekTo(timeUs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void registerServiceReceiver(BaseTranslateService service, BroadcastReceiver receiver, IntentFilter filter) {
        // The receiver is registered on the service's own context with RECEIVER_EXPORTED, so it
        // lasts as long as that registration does.
        service.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void disableVibration(NotificationChannel channel) {
        // A null vibration pattern removes any custom pattern; it does not by itself turn
        // vibration off.
        channel.setVibrationPattern(null);
    }

    public static NoSuchFileException createNoSuchFileException(String path, String target) {
        // Both paths are stored with a fixed reason, so a handler can report the missing source
        // and where it was going.
        return new NoSuchFileException(path, target, "The source file doesn't exist.");
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest request) {
        // The request should be the same one used to gain focus; the int result is ignored.
        audioManager.abandonAudioFocusRequest(request);
    }

    public static Typeface.Builder createTypefaceBuilderFromFile(File file) {
        // The builder reads the font from this file once build is called.
        return new Typeface.Builder(file);
    }
}
