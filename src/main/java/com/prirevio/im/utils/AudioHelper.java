/*
 * Routes audio to the loudspeaker or earpiece and reads back the current routing through the
 * system AudioManager. When that service is unavailable, switching does nothing and the speaker
 * reads as off.
 */
package com.prirevio.im.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Switches call audio between the loudspeaker and the earpiece.
 */
public class AudioHelper {

    private final AudioManager audioManager;

    public AudioHelper(Context context) {
        // The application context is used, so the helper keeps no reference to the caller's
        // activity.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void switchSpeaker(boolean on) {
        if (audioManager == null) {
            return;
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(on);
    }

    public boolean isSpeakerphoneOn() {
        return audioManager != null && audioManager.isSpeakerphoneOn();
    }
}
