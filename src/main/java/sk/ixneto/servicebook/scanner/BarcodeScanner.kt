/*
 * Decodes one NV21 camera frame into barcode text, or null when nothing is found.
 */
package sk.ixneto.servicebook.scanner

interface BarcodeScanner {
    fun scanFrame(frame: Nv21Frame): String?
}
