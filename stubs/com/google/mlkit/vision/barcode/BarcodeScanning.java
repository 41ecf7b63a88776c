package com.google.mlkit.vision.barcode;

/**
 * Stand-in for ML Kit's BarcodeScanning entry point, whose scanner runs on a native Android library
 * that can't load on the JVM; the scanner it gives decodes with ZXing.
 */
public class BarcodeScanning {

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
