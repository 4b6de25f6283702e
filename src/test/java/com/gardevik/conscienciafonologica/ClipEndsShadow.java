package com.gardevik.conscienciafonologica;

import android.media.MediaPlayer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Robolectric's player never finishes while the main thread waits on it; here a clip is over as soon as it starts. */
@Implements(MediaPlayer.class)
public class ClipEndsShadow extends ShadowMediaPlayer {
    @Implementation
    protected boolean isPlaying() {
        return false;
    }
}
