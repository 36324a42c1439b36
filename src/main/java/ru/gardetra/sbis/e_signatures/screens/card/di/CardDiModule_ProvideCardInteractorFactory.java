/*
 * Supplies the CardInteractor binding by calling CardDiModule.provideCardInteractor with three
 * Lazy API handles read from providers. get reads the providers and forwards them to the static
 * provideCardInteractor, which invokes the module method and rejects a null result. The
 * ScopeMetadata names CardDiScope, but this class keeps no instance itself, so each get calls the
 * module again. Any reuse within that scope has to come from how the component wraps this factory.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.card.di.CardDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDiModule_ProvideCardInteractorFactory implements Factory<CardInteractor> {
  // The module instance whose provideCardInteractor method builds the interactor; every get call
  // uses this same instance.
  private final CardDiModule module;

  private final Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider;

  private final Provider<Lazy<CryptographyApi>> cryptographyApiProvider;

  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  public CardDiModule_ProvideCardInteractorFactory(CardDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    this.module = module;
    this.registrySignaturesApiProvider = registrySignaturesApiProvider;
    this.cryptographyApiProvider = cryptographyApiProvider;
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
  }

  @Override
  public CardInteractor get() {
    return provideCardInteractor(module, registrySignaturesApiProvider.get(), cryptographyApiProvider.get(), cryptoMobileApiProvider.get());
  }

  public static CardDiModule_ProvideCardInteractorFactory create(CardDiModule module,
      Provider<Lazy<RegistrySignaturesApi>> registrySignaturesApiProvider,
      Provider<Lazy<CryptographyApi>> cryptographyApiProvider,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider) {
    return new CardDiModule_ProvideCardInteractorFactory(module, registrySignaturesApiProvider, cryptographyApiProvider, cryptoMobileApiProvider);
  }

  public static CardInteractor provideCardInteractor(CardDiModule instance,
      Lazy<RegistrySignaturesApi> registrySignaturesApi, Lazy<CryptographyApi> cryptographyApi,
      Lazy<CryptoMobileApi> cryptoMobileApi) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers of get never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCardInteractor(registrySignaturesApi, cryptographyApi, cryptoMobileApi));
  }
}
