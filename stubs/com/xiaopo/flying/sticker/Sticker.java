// Stand-in for the sticker of the StickerView library (a fork), which no registry here serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A sticker on a StickerView: its content of width x height, placed on the canvas by its matrix,
 * with the source it came from (path and type) and its mirror flags.
 */
public abstract class Sticker {
    final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private String path;
    private int type;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in its own frame, (0, 0) to (width, height). */
    protected abstract void drawContent(Canvas canvas);

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public void setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
    }

    /** The image path or address the sticker was made from. */
    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Places the sticker by the 9 values of a 3x3 matrix (row by row). */
    public void setMatrixValues(float[] values) {
        matrix.setValues(values);
    }

    /** The 9 values of the sticker's matrix. */
    public float[] getMatrixValues() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(flippedHorizontally ? -1 : 1, flippedVertically ? -1 : 1, getWidth() / 2f, getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    /** The sticker's outline on the canvas. */
    RectF bounds() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
