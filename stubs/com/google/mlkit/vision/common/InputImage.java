package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for ML Kit's InputImage: holds a camera frame's bytes, size and rotation for the
 * BarcodeScanner stand-in.
 */
public class InputImage {

    public static final int IMAGE_FORMAT_NV21 = 17;

    private final byte[] bytes;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(byte[] bytes, int width, int height, int rotationDegrees) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Only NV21 frames are read, so format is not kept.
     */
    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        // Rotation is unchecked; ML Kit rejects any but 0, 90, 180 or 270.
        return new InputImage(byteArray, width, height, rotationDegrees);
    }

    public ByteBuffer getByteBuffer() {
        return ByteBuffer.wrap(bytes);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
