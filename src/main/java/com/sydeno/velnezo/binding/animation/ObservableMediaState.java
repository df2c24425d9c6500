/*
 * Holds three data-binding observables (a media item, a text and a counter) for a layout to bind
 * to, with setters that push new values into them so bound views are notified.
 */
package com.sydeno.velnezo.binding.animation;

import androidx.databinding.ObservableField;

import com.sydeno.velnezo.models.MediaContainModel;

public class ObservableMediaState {
    private ObservableField<MediaContainModel> media = new ObservableField<>();
    private ObservableField<String> text = new ObservableField<>();
    private ObservableField<String> counter = new ObservableField<>();

    public ObservableMediaState() {
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<MediaContainModel> getMedia() {
        return media;
    }

    public ObservableField<String> getCounter() {
        return counter;
    }

    public void setText(String s) {
        text.set(s);
    }

    public void setMedia(MediaContainModel mediaContainModel) {
        media.set(mediaContainModel);
    }

    /**
     * The counter is kept as text, so the int is converted with String.valueOf, e.g. 3 becomes "3"
     * before it is set.
     */
    public void setCounter(int count) {
        counter.set(String.valueOf(count));
    }
}
