package com.google.mlkit.vision.barcode.common;

/**
 * Stand-in for ML Kit's Barcode: the text of a decoded code. The format constants have ML Kit's
 * values.
 */
public class Barcode {

    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_DATA_MATRIX = 16;

    private final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
