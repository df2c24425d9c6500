package com.sydeno.velnezo.adapter.item;

/** One avatar background of the profile editor: its id and the image that shows it. */
public class AvatarItem {
    private final int backId;
    private final int imageId;

    public AvatarItem(int backId, int imageId) {
        this.backId = backId;
        this.imageId = imageId;
    }

    public int backId() {
        return backId;
    }

    public int image() {
        return imageId;
    }
}
