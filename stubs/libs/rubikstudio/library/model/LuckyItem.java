package rubikstudio.library.model;

// STAND-IN for the LuckyWheel library's item (a fork whose item carries an image Uri), with the
// fields SpinnerDialog sets: the text on the slice, its colour, its image and an icon resource.

import android.net.Uri;

public class LuckyItem {
    public String topText;
    public int color;
    public Uri image;
    public int icon;
}
