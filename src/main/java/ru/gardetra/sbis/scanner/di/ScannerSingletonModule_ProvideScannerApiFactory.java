/*
 * Turns the module's provideScannerApi method into a Factory of DependencyProvider<ScannerApi>.
 * Each get() asks the Context provider for a Context and calls the module with it, so a bare
 * instance of this factory would build a new result every time. Caching is left to a wrapper such
 * as DoubleCheck. The static provideScannerApi method is the shared path for both routes.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.scanner.generated.ScannerApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerSingletonModule_ProvideScannerApiFactory implements Factory<DependencyProvider<ScannerApi>> {
  private final ScannerSingletonModule module;

  private final Provider<Context> contextProvider;

  public ScannerSingletonModule_ProvideScannerApiFactory(ScannerSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DependencyProvider<ScannerApi> get() {
    // Context resolution is deferred to this call, so creating the factory has no side effects.
    return provideScannerApi(module, contextProvider.get());
  }

  public static ScannerSingletonModule_ProvideScannerApiFactory create(ScannerSingletonModule module,
      Provider<Context> contextProvider) {
    return new ScannerSingletonModule_ProvideScannerApiFactory(module, contextProvider);
  }

  public static DependencyProvider<ScannerApi> provideScannerApi(ScannerSingletonModule instance,
      Context context) {
    // A null result from the module is turned into an exception here instead of being handed on to
    // the page interactor factory.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerApi(context));
  }
}
