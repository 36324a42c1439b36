/*
 * Lets Dagger build a WebInteractor through the module, passing it RegistrySignaturesApi wrapped
 * in kotlin.Lazy. Each get() takes a fresh Lazy from registrySignaturesApiProvider and hands it to
 * the static provideWebInteractor. That method calls the module and throws if it returns null. The
 * interactor receives the Lazy wrapper, not the API instance itself.
 */
package ru.gardetra.sbis.e_signatures.screens.web.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.Lazy;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor;

/**
 * Adapts the module's provideWebInteractor to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.web.di.WebDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebDiModule_ProvideWebInteractorFactory implements Factory<WebInteractor> {
  private final WebDiModule module;

  // Yields a Lazy wrapper rather than the API itself; get() reads it once per interactor it
  // builds.
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  public WebDiModule_ProvideWebInteractorFactory(WebDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    this.module = module;
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
  }

  @Override
  public WebInteractor get() {
    return provideWebInteractor(module, registrySignaturesApiProvider.get());
  }

  public static WebDiModule_ProvideWebInteractorFactory create(WebDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    return new WebDiModule_ProvideWebInteractorFactory(module, registrySignaturesApiProvider);
  }

  // Static, so a component can provide the interactor without a factory instance; a null from the
  // module becomes an exception at provision time.
  public static WebInteractor provideWebInteractor(WebDiModule instance, Lazy<RegistrySignaturesApi> registrySignaturesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebInteractor(registrySignaturesApi));
  }
}
