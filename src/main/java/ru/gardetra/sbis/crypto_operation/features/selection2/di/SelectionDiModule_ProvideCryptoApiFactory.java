/*
 * Supplies ICryptoApi for Dagger from SelectionDiModule.provideCryptoApi with no other inputs. The
 * same type is what SelectionDiModule_ProvideSelectionInteractorFactory takes through a Provider.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SelectionDiModule_ProvideCryptoApiFactory implements Factory<ICryptoApi> {
  private final SelectionDiModule module;

  public SelectionDiModule_ProvideCryptoApiFactory(SelectionDiModule module) {
    this.module = module;
  }

  @Override
  public ICryptoApi get() {
    return provideCryptoApi(module);
  }

  public static SelectionDiModule_ProvideCryptoApiFactory create(SelectionDiModule module) {
    return new SelectionDiModule_ProvideCryptoApiFactory(module);
  }

  // checkNotNullFromProvides turns a null module result into a NullPointerException, so a missing
  // crypto API fails at injection instead of later.
  public static ICryptoApi provideCryptoApi(SelectionDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCryptoApi());
  }
}
