/*
 * Provides a kotlin.Lazy of OperationInteractor in the operation feature's scope by calling
 * OperationDiModule.provideOperationInteractor with an ICryptoApi taken from a Provider. It has
 * the same shape as NfcDiModule_ProvideOperationInteractorFactory but draws on OperationDiModule,
 * so the two features get their interactors from separate module methods.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationDiModule_ProvideOperationInteractorFactory implements Factory<Lazy<OperationInteractor>> {
  private final OperationDiModule module;

  private final Provider<ICryptoApi> cryptoApiProvider;

  public OperationDiModule_ProvideOperationInteractorFactory(OperationDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  // Each call fetches the ICryptoApi and asks the module again; the OperationDiScope name is
  // recorded as metadata and is not enforced here.
  @Override
  public Lazy<OperationInteractor> get() {
    return provideOperationInteractor(module, cryptoApiProvider.get());
  }

  public static OperationDiModule_ProvideOperationInteractorFactory create(OperationDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    return new OperationDiModule_ProvideOperationInteractorFactory(module, cryptoApiProvider);
  }

  public static Lazy<OperationInteractor> provideOperationInteractor(OperationDiModule instance,
      ICryptoApi cryptoApi) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationInteractor(cryptoApi));
  }
}
