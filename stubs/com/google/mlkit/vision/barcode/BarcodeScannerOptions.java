package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit's BarcodeScannerOptions: the formats a scanner looks for, as a bit mask of
 * Barcode.FORMAT_* values.
 */
public class BarcodeScannerOptions {

    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {

        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
