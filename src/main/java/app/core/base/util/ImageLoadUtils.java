package app.core.base.util;

import android.graphics.*;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class ImageLoadUtils {
    /**
     * Shows the placeholder, loads url off the main thread, then shows it with corners of radius,
     * inset by margin (in pixels), or the error image when it cannot be loaded.
     */
    public static void loadImage(String url, int placeholderId, int errorId, ImageView imageView, int radius, int margin) {
        // The placeholder is set at once on the caller's thread. Every later change is posted to
        // the main looper.
        imageView.setImageResource(placeholderId);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap image = null;
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream gives null for bytes that are not an image. That case and any
                // network error both show errorId.
                image = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
            }
            if (image == null) {
                main.post(() -> imageView.setImageResource(errorId));
                return;
            }
            // The result keeps the image's size. The margin only shrinks the part that is drawn.
            Bitmap rounded = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Pixels outside the inset stay transparent. Example: a 20×10 image with margin 2
            // draws into 2,2 to 18,8.
            new Canvas(rounded).drawRoundRect(new RectF(margin, margin, image.getWidth() - margin, image.getHeight() - margin), radius, radius, paint);
            main.post(() -> imageView.setImageBitmap(rounded));
        }).start();
    }
}
