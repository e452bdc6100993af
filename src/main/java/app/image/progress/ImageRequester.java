/*
 * Starts image loads from an Activity. It gets a request manager through
 * e_2.c(activity).b(activity) and casts it to AppRequestManager. It then builds Drawable requests
 * for URL strings and returns each builder paired with its Class object.
 */
package app.image.progress;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import app.audio.ClassReference;
import d.c.a.e_2;

public final class ImageRequester {

    public AppRequestManager requestManager;
    
    public ImageRequester(Activity activity){
        // The cast throws ClassCastException if the returned manager is not an AppRequestManager.
        requestManager = (AppRequestManager) e_2.c(activity)
                .b(activity);
    }

    public Builder<Drawable> loadUrl(String url){
        Builder<Drawable> builder=new Builder<>(Drawable.class,requestManager
                .asDrawable());
        builder.requestBuilder.b(url);
        // When the check passes, the load gets a 0.1 thumbnail multiplier, which is inside the 0
        // to 1 range that thumbnail enforces.
        if(builder.type.isAssignableFrom(Drawable.class))
            builder.requestBuilder.thumbnail(0.1f);
        return builder;
    }
    
    /**
     * Pairs a Class with its AppRequestBuilder. The builder field is public so callers can keep
     * configuring the request.
     */
    public static final class Builder<T> extends ClassReference<T> {
        
        public AppRequestBuilder<T> requestBuilder;

        public Builder(Class<T> classType,
                       AppRequestBuilder<T> builder) {
            super(classType);
            this.requestBuilder = builder;
        }
    }

    public static ImageRequester from(Activity activity) {
        return new ImageRequester(activity);
    }
}
