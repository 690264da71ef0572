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

    public void t(String path) {
        this.path = path;
    }

    public void B(int type) {
        this.type = type;
    }

    public String d() {
        return path;
    }

    public int a() {
        return type;
    }

    /** The matrix values themselves, not a copy. */
    public float[] e() {
        return matrixValues;
    }

    public boolean h() {
        return flippedHorizontally;
    }

    public boolean i() {
        return flippedVertically;
    }
}
