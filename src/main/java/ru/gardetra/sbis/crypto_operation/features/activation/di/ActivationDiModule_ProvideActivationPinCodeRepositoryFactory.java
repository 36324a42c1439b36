/*
 * Supplies an ActivationPinCodeRepository by handing the module a Lazy activation interactor, a
 * Lazy resend interactor and a CryptoStatusMapper. get() resolves all three providers in that
 * order and passes the results to provideActivationPinCodeRepository, which rejects a null return.
 * Because both interactors arrive as Lazy values, the repository receives the wrappers rather than
 * built interactors, and when those are built is left to the module.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper;
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ActivationInteractor;
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor;
import ru.gardetra.sbis.crypto_operation.features.activation.data.ActivationPinCodeRepository;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationDiModule_ProvideActivationPinCodeRepositoryFactory implements Factory<ActivationPinCodeRepository> {
  private final ActivationDiModule module;

  // Yields a Lazy wrapper, not the interactor itself, so this factory never builds an
  // ActivationInteractor directly.
  private final Provider<Lazy<ActivationInteractor>> activationInteractorProvider;

  private final Provider<Lazy<ResendInteractor>> resendInteractorProvider;

  // The mapper passed to the module together with the two interactor wrappers.
  private final Provider<CryptoStatusMapper> cryptoStatusMapperProvider;

  public ActivationDiModule_ProvideActivationPinCodeRepositoryFactory(ActivationDiModule module,
      Provider<Lazy<ActivationInteractor>> activationInteractorProvider,
      Provider<Lazy<ResendInteractor>> resendInteractorProvider,
      Provider<CryptoStatusMapper> cryptoStatusMapperProvider) {
    this.module = module;
    this.activationInteractorProvider = activationInteractorProvider;
    this.resendInteractorProvider = resendInteractorProvider;
    this.cryptoStatusMapperProvider = cryptoStatusMapperProvider;
  }

  @Override
  public ActivationPinCodeRepository get() {
    // Evaluates the three providers left to right, matching the parameter order of the module's
    // provide method.
    return provideActivationPinCodeRepository(module, activationInteractorProvider.get(), resendInteractorProvider.get(), cryptoStatusMapperProvider.get());
  }

  public static ActivationDiModule_ProvideActivationPinCodeRepositoryFactory create(
      ActivationDiModule module,
      Provider<Lazy<ActivationInteractor>> activationInteractorProvider,
      Provider<Lazy<ResendInteractor>> resendInteractorProvider,
      Provider<CryptoStatusMapper> cryptoStatusMapperProvider) {
    // Holds the providers as given; none is called until get().
    return new ActivationDiModule_ProvideActivationPinCodeRepositoryFactory(module, activationInteractorProvider, resendInteractorProvider, cryptoStatusMapperProvider);
  }

  public static ActivationPinCodeRepository provideActivationPinCodeRepository(
      ActivationDiModule instance, Lazy<ActivationInteractor> activationInteractor,
      Lazy<ResendInteractor> resendInteractor, CryptoStatusMapper cryptoStatusMapper) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationPinCodeRepository(activationInteractor, resendInteractor, cryptoStatusMapper));
  }
}
