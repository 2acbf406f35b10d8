// Stand-in for the B4A runtime's MediaPlayer: android.media.MediaPlayer playing a file or an asset; raises <event>_complete.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Unlike B4A's MediaPlayer, this stub has no Initialize without an event name, no Looping,
 * SetVolume or Release, and Position can only be read here, not set.
 */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean loaded, prepared;

    public void Initialize2(final BA ba, String eventName) {
        if (getObjectOrNull() != null) getObject().release();
        final MediaPlayer mp = new MediaPlayer();
        setObject(mp);
        loaded = prepared = false;
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) { ba.raiseEvent(MediaPlayerWrapper.this, event); }
        });
    }

    /** Loads and prepares dir/file; File.DirAssets reads the packaged asset. */
    public void Load(String dir, String file) throws java.io.IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        loaded = prepared = false;
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file.toLowerCase(BA.cul));
            try {
                mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
        } else
            mp.setDataSource(new java.io.File(dir, file).getPath());
        mp.prepare();
        loaded = prepared = true;
    }

    public void Play() throws java.io.IOException {
        if (!prepared) {
            getObject().prepare();
            prepared = true;
        }
        getObject().start();
    }

    public void Pause() {
        if (prepared && getObject().isPlaying()) getObject().pause();
    }

    /** Stops playback; a later Play prepares the same file again from its start. */
    public void Stop() {
        if (!prepared) return;
        getObject().stop();
        prepared = false;
    }

    public boolean IsPlaying() { return prepared && getObject().isPlaying(); }

    public int getPosition() { return loaded ? getObject().getCurrentPosition() : 0; }

    public int getDuration() { return loaded ? getObject().getDuration() : 0; }
}
