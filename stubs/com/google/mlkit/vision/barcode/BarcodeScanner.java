package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's BarcodeScanner, which runs on a native Android library that can't load on
 * the JVM. process decodes the frame's luminance plane (the first width * height bytes of NV21),
 * turned clockwise by the image's rotation, with ZXing, looking only for the chosen formats
 * (Code 128 and Data Matrix). The task is already complete; a frame without a code gives an empty
 * list.
 */
public class BarcodeScanner {

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((options.formats & Barcode.FORMAT_CODE_128) != 0) {
            formats.add(BarcodeFormat.CODE_128);
        }
        if ((options.formats & Barcode.FORMAT_DATA_MATRIX) != 0) {
            formats.add(BarcodeFormat.DATA_MATRIX);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public Task<List<Barcode>> process(InputImage image) {
        byte[] data = image.getByteBuffer().array();
        int width = image.getWidth();
        int height = image.getHeight();
        int rotation = (image.getRotationDegrees() % 360 + 360) % 360;
        boolean turned = rotation == 90 || rotation == 270;
        int outWidth = turned ? height : width;
        int outHeight = turned ? width : height;
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < outHeight; y++) {
            for (int x = 0; x < outWidth; x++) {
                int sourceX = rotation == 90 ? y : rotation == 180 ? width - 1 - x : rotation == 270 ? width - 1 - y : x;
                int sourceY = rotation == 90 ? height - 1 - x : rotation == 180 ? height - 1 - y : rotation == 270 ? x : y;
                luminance[y * outWidth + x] = data[sourceY * width + sourceX];
            }
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                luminance, outWidth, outHeight, 0, 0, outWidth, outHeight, false);
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
            // At most one code per frame; ML Kit lists every code it finds.
            return Tasks.forResult(Collections.singletonList(new Barcode(text)));
        } catch (ReaderException e) {
            return Tasks.forResult(Collections.emptyList());
        }
    }
}
