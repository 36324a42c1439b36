/*
 * Supplies a kotlin Lazy of SelectionInteractor for Dagger by handing an ICryptoApi to
 * SelectionDiModule.provideSelectionInteractor. get() resolves the crypto API, a type
 * SelectionDiModule_ProvideCryptoApiFactory also produces, before calling the module, so building
 * the Lazy always needs the API first.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor;
import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionDiModule_ProvideSelectionInteractorFactory implements Factory<Lazy<SelectionInteractor>> {
  private final SelectionDiModule module;

  // Read on each get(); nothing is stored between calls.
  private final Provider<ICryptoApi> cryptoApiProvider;

  public SelectionDiModule_ProvideSelectionInteractorFactory(SelectionDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    this.module = module;
    this.cryptoApiProvider = cryptoApiProvider;
  }

  @Override
  public Lazy<SelectionInteractor> get() {
    return provideSelectionInteractor(module, cryptoApiProvider.get());
  }

  public static SelectionDiModule_ProvideSelectionInteractorFactory create(SelectionDiModule module,
      Provider<ICryptoApi> cryptoApiProvider) {
    return new SelectionDiModule_ProvideSelectionInteractorFactory(module, cryptoApiProvider);
  }

  // The Lazy is returned as is, without reading its value; checkNotNullFromProvides only guards
  // against the module returning null, throwing NullPointerException.
  public static Lazy<SelectionInteractor> provideSelectionInteractor(SelectionDiModule module,
      ICryptoApi cryptoApi) {
    return Preconditions.checkNotNullFromProvides(module.provideSelectionInteractor(cryptoApi));
  }
}
