package com.velnezo.customview.animation;

public interface AnimationCallback{
    void onComplete();
}
