/*
 * Supplies the RegistryInteractor by handing RegistryDiModule a kotlin Lazy of
 * RegistrySignaturesApi, so the API is obtained only when the interactor reads it. get() delegates
 * to the static method, which rejects a null result.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RegistryInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideRegistryInteractorFactory implements Factory<RegistryInteractor> {
  private final RegistryDiModule module;

  /**
   * The provider yields the Lazy wrapper itself, not the API, so calling get() here does not
   * create the API.
   */
  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  public RegistryDiModule_ProvideRegistryInteractorFactory(RegistryDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    this.module = module;
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
  }

  @Override
  public RegistryInteractor get() {
    // Each call asks the module for a new interactor; nothing is cached in this class.
    return provideRegistryInteractor(module, registrySignaturesApiProvider.get());
  }

  public static RegistryDiModule_ProvideRegistryInteractorFactory create(RegistryDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider) {
    return new RegistryDiModule_ProvideRegistryInteractorFactory(module, registrySignaturesApiProvider);
  }

  public static RegistryInteractor provideRegistryInteractor(RegistryDiModule instance,
      Lazy<RegistrySignaturesApi> registrySignaturesApi) {
    // A null interactor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryInteractor(registrySignaturesApi));
  }
}
