/*
 * Makes BarcodeInteractor objects from a BarcodeRouter provider and a QrProcessor provider. get
 * pulls one of each and hands them to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor;
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BarcodeInteractor_Factory implements Factory<BarcodeInteractor> {
  private final Provider<BarcodeRouter> barcodeRouterProvider;

  private final Provider<QrProcessor> qrProcessorProvider;

  public BarcodeInteractor_Factory(Provider<BarcodeRouter> barcodeRouterProvider,
      Provider<QrProcessor> qrProcessorProvider) {
    this.barcodeRouterProvider = barcodeRouterProvider;
    this.qrProcessorProvider = qrProcessorProvider;
  }

  @Override
  public BarcodeInteractor get() {
    // Pulls a value from both providers on every call. When the component wraps them in
    // DoubleCheck, as DaggerBarcodeComponent does, the same router and QrProcessor come back each
    // time.
    return newInstance(barcodeRouterProvider.get(), qrProcessorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static BarcodeInteractor_Factory create(Provider<BarcodeRouter> barcodeRouterProvider,
      Provider<QrProcessor> qrProcessorProvider) {
    return new BarcodeInteractor_Factory(barcodeRouterProvider, qrProcessorProvider);
  }

  public static BarcodeInteractor newInstance(BarcodeRouter barcodeRouter,
      QrProcessor qrProcessor) {
    return new BarcodeInteractor(barcodeRouter, qrProcessor);
  }
}
