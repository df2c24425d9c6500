/*
 * Static binding helpers that set backgrounds and error text from resource ids, set text with an
 * empty fallback, and load an image with Glide from a URL built from the saved ticket.
 */
package com.velnezo.dialog.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sydeno.velnezo.zebelkhanhelpers.FileUrls;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

public class BindingAdaptersKt {
    public static void setBackgroundRes(View view, int res) {
        // Resource id 0 means none, so the view is left untouched.
        if (res == 0)
            return;

        Drawable drawable = view.getContext().getResources().getDrawable(res);

        if (drawable == null)
            return;

        view.setBackground(drawable);
    }

    public static void setErrorRes(TextView textView, int res) {
        // The same zero guard applies, and any nonzero id becomes the TextView's error message.
        if (res == 0)
            return;

        String errrorText = textView.getContext().getString(res);

        textView.setError(errrorText);
    }

    public static void loadTicketImage(ImageView imageView, long id) {
        Context context = imageView.getContext();

        String ticket = SettingProvider.getFullTicket(context);
        String imageUrl = FileUrls.INSTANCE.getTempQuestionFileUrl(ticket, id);

        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        // The ticket goes both into the URL and into a request header named ticket.
        builder.addHeader("ticket", ticket);

        LazyHeaders headers = builder.build();

        GlideUrl glideUrl = new GlideUrl(imageUrl, headers);

        Glide.with(context)
                .load(glideUrl)
                .into(imageView);
    }

    public static void setTextSafe(TextView view, int stringId) {
        // Any lookup failure, such as an unknown id, leaves the view with empty text instead of
        // throwing.
        try {
            String text = view.getContext().getString(stringId);

            view.setText(text);
        } catch (Exception exc) {
            view.setText("");
        }
    }
}
