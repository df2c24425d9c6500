package com.sydeno.velnezo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydeno.velnezo.Application;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = (Application) getApplication();
        application.activity = this;
    }

    public abstract void setupViews();

    public abstract void setupListeners();

    // The whole app went to the background or came back (see Application); a screen may react
    public void onApplicationPause() {
    }

    public void onApplicationResume() {
    }

}
