package com.velvozo.ad.Listener;

/** Told by VolumeContentObserver the music stream's volume after each change. */
public interface VolumeCOListener {

    void getVolume(int volume);
}
