/*
 * Creates the scanner result supplier from the request code, URI wrapper and event manager by
 * calling the module's provideResultSupplier. Inputs arrive as providers, are read on every get in
 * that order, and are passed straight to the module. The factory adds only a null check on the
 * result.
 */
package ru.gardetra.sbis.scanner.di.scanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.scanner.data.ScannerEventManager;
import ru.gardetra.sbis.scanner.data.ScannerResultSupplier;

@ScopeMetadata("ru.gardetra.sbis.scanner.di.scanner.DocumentScannerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentScannerModule_ProvideResultSupplierFactory implements Factory<ScannerResultSupplier> {
  private final DocumentScannerModule module;

  // In the component this is a constant provider holding the code given to the builder, so every
  // get returns that same string.
  private final Provider<String> requestCodeProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<ScannerEventManager> eventManagerProvider;

  public DocumentScannerModule_ProvideResultSupplierFactory(DocumentScannerModule module,
      Provider<String> requestCodeProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerEventManager> eventManagerProvider) {
    this.module = module;
    this.requestCodeProvider = requestCodeProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ScannerResultSupplier get() {
    // Each call makes a new supplier. Sharing one per screen depends on the caller wrapping this
    // factory, as the component does with DoubleCheck.
    return provideResultSupplier(module, requestCodeProvider.get(), uriWrapperProvider.get(), eventManagerProvider.get());
  }

  public static DocumentScannerModule_ProvideResultSupplierFactory create(DocumentScannerModule module,
      Provider<String> requestCodeProvider, Provider<UriWrapper> uriWrapperProvider,
      Provider<ScannerEventManager> eventManagerProvider) {
    return new DocumentScannerModule_ProvideResultSupplierFactory(module, requestCodeProvider, uriWrapperProvider, eventManagerProvider);
  }

  public static ScannerResultSupplier provideResultSupplier(DocumentScannerModule instance,
      String requestCode, UriWrapper uriWrapper, ScannerEventManager eventManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultSupplier(requestCode, uriWrapper, eventManager));
  }
}
