/*
 * Turns the module's provideFileInteractor method into a Factory. get() resolves a Context from
 * the supplied provider and passes it to the module on every call, with no caching of its own;
 * reuse comes only from whatever wrapper holds this factory. The static method lets a caller that
 * already holds a Context invoke the module directly.
 */
package ru.gardetra.sbis.scanner.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.FileInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerSingletonModule_ProvideFileInteractorFactory implements Factory<FileInteractor> {
  private final ScannerSingletonModule module;

  private final Provider<Context> contextProvider;

  public ScannerSingletonModule_ProvideFileInteractorFactory(ScannerSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileInteractor get() {
    // The Context is pulled at call time, not at construction, so the provider is not touched
    // until an interactor is needed.
    return provideFileInteractor(module, contextProvider.get());
  }

  public static ScannerSingletonModule_ProvideFileInteractorFactory create(
      ScannerSingletonModule module, Provider<Context> contextProvider) {
    return new ScannerSingletonModule_ProvideFileInteractorFactory(module, contextProvider);
  }

  public static FileInteractor provideFileInteractor(ScannerSingletonModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideFileInteractor(context));
  }
}
