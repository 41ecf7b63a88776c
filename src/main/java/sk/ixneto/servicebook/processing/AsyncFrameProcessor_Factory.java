/*
 * Builds AsyncFrameProcessor instances for Dagger. Each get call takes a fresh BarcodeScanner from
 * the stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory. newInstance serves direct construction when a scanner is already
 * available.
 */
package sk.ixneto.servicebook.processing;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.ixneto.servicebook.scanner.BarcodeScanner;

public final class AsyncFrameProcessor_Factory implements Factory<AsyncFrameProcessor> {
  private final Provider<BarcodeScanner> barcodeScannerProvider;

  public AsyncFrameProcessor_Factory(Provider<BarcodeScanner> barcodeScannerProvider) {
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  @Override
  public AsyncFrameProcessor get() {
    return newInstance(barcodeScannerProvider.get());
  }

  public static AsyncFrameProcessor_Factory create(
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return new AsyncFrameProcessor_Factory(barcodeScannerProvider);
  }

  public static AsyncFrameProcessor newInstance(BarcodeScanner barcodeScanner) {
    return new AsyncFrameProcessor(barcodeScanner);
  }
}
