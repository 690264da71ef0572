// Stand-in for the sticker canvas of the StickerView library (a fork), which no registry here serves.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws stickers over its children (the paper). A touch selects the top sticker
 * under the finger, which then follows the finger; the selected one is outlined.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint outline = new Paint();
    private Sticker handlingSticker;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.WHITE);
        outline.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds a sticker on top and selects it. One not yet placed by its matrix is centred, scaled
     * down to half the view when it is larger.
     */
    public void addSticker(Sticker sticker) {
        if (sticker.matrix.isIdentity()) {
            if (getWidth() == 0) {
                post(() -> addSticker(sticker));
                return;
            }
            float scale = Math.min(1f, Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight()));
            sticker.matrix.setScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** The selected sticker, or null. */
    public Sticker getHandlingSticker() {
        return handlingSticker;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            canvas.drawRect(handlingSticker.bounds(), outline);
        }
    }

    /**
     * Drags with one finger only; the library's StickerView also zooms and rotates with two
     * fingers and has corner icons, none of which happens here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                    if (stickers.get(i).bounds().contains(event.getX(), event.getY())) {
                        handlingSticker = stickers.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    handlingSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    /**
     * Writes the canvas (paper and stickers, without the selection outline) to file as a JPEG; the
     * file is the app's own, so context has nothing to announce it to.
     */
    public void save(File file, Context context) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Sticker selected = handlingSticker;
        handlingSticker = null;
        draw(new Canvas(bitmap));
        handlingSticker = selected;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
