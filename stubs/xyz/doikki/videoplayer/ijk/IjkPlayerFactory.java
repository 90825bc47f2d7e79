/*
 * Stand-in for DKPlayer's IjkPlayerFactory (dkplayer-player-ijk, whose native ijkplayer cannot load
 * on a JVM): it hands on to dkplayer's AndroidMediaPlayer, as AndroidMediaPlayerFactory does.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        // DKPlayer's own factory returns an IjkPlayer here instead.
        return new AndroidMediaPlayer(context);
    }
}
