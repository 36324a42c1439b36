/*
 * Builds the ScannerResultSupplier from the screen's request code, a UriWrapper and the parent's
 * ScannerEventManager. get() pulls one value from each provider in that order and passes them to
 * the module. A null return from the module becomes a NullPointerException.
 */
package ru.gardetra.sbis.scanner.di.scannedimagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.scanner.di.scannedimagelist.ScannedImageListScope")
@SuppressWarnings("WeakerAccess")
public final class ScannedImageListModule_ProvideResultSupplierFactory implements Factory<ScannerResultSupplier> {
  private final ScannedImageListModule module;

  /**
   * In the component this is a fixed-instance provider, so every get() yields the same string
   * given to the builder.
   */
  private final Provider<String> requestCodeProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<ScannerEventManager> scannerEventManagerProvider;

  public ScannedImageListModule_ProvideResultSupplierFactory(ScannedImageListModule module,
      Provider<String> requestCodeProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerEventManager> scannerEventManagerProvider) {
    this.module = module;
    this.requestCodeProvider = requestCodeProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.scannerEventManagerProvider = scannerEventManagerProvider;
  }

  /**
   * Each get() asks all three providers again. Only the component's DoubleCheck wrapper keeps the
   * supplier from being rebuilt, and with it the request code and event manager from being read
   * again.
   */
  @Override
  public ScannerResultSupplier get() {
    return provideResultSupplier(module, requestCodeProvider.get(), uriWrapperProvider.get(), scannerEventManagerProvider.get());
  }

  public static ScannedImageListModule_ProvideResultSupplierFactory create(
      ScannedImageListModule module, Provider<String> requestCodeProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerEventManager> scannerEventManagerProvider) {
    return new ScannedImageListModule_ProvideResultSupplierFactory(module, requestCodeProvider, uriWrapperProvider, scannerEventManagerProvider);
  }

  /**
   * The null check applies to the module's result only; the three inputs are passed through as
   * received.
   */
  public static ScannerResultSupplier provideResultSupplier(ScannedImageListModule instance,
      String requestCode, UriWrapper uriWrapper, ScannerEventManager scannerEventManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultSupplier(requestCode, uriWrapper, scannerEventManager));
  }
}
