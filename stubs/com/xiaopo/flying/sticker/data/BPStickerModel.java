// Stand-in for the sticker model of the StickerView library (a fork), which no registry here serves.
package com.xiaopo.flying.sticker.data;

/**
 * What a sticker is made from: its image path or address, its type, its 3x3 matrix values (empty
 * until placed) and its mirror flags.
 */
public class BPStickerModel {
    private String path;
    private int type;
    private final float[] matrixValues = new float[0];
    private boolean flippedHorizontally;
    private boolean flippedVertically;

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    /** The matrix values themselves, not a copy. */
    public float[] getMatrixValues() {
        return matrixValues;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }
}
