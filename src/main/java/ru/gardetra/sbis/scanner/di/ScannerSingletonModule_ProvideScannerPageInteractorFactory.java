/*
 * Turns the module's provideScannerPageInteractor method into a Factory that depends on another
 * provider, not on Context. get() first asks scannerApiProvider for the
 * DependencyProvider<ScannerApi> and only then calls the module, so creating a page interactor can
 * set off creation of the scanner API. No caching happens here; each get() calls the module again.
 */
package ru.gardetra.sbis.scanner.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.scanner.data.interactor.ScannerPageInteractor;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerSingletonModule_ProvideScannerPageInteractorFactory implements Factory<ScannerPageInteractor> {
  private final ScannerSingletonModule module;

  // Held as a Provider instead of a value, so the scanner API is resolved only when an interactor
  // is actually requested.
  private final Provider<DependencyProvider<ScannerApi>> scannerApiProvider;

  public ScannerSingletonModule_ProvideScannerPageInteractorFactory(ScannerSingletonModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    this.module = module;
    this.scannerApiProvider = scannerApiProvider;
  }

  @Override
  public ScannerPageInteractor get() {
    // If scannerApiProvider is memoized, every interactor built here shares one scanner API
    // instance.
    return provideScannerPageInteractor(module, scannerApiProvider.get());
  }

  public static ScannerSingletonModule_ProvideScannerPageInteractorFactory create(
      ScannerSingletonModule module,
      Provider<DependencyProvider<ScannerApi>> scannerApiProvider) {
    return new ScannerSingletonModule_ProvideScannerPageInteractorFactory(module, scannerApiProvider);
  }

  public static ScannerPageInteractor provideScannerPageInteractor(ScannerSingletonModule instance,
      DependencyProvider<ScannerApi> scannerApiDependencyProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a null interactor never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerPageInteractor(scannerApiDependencyProvider));
  }
}
