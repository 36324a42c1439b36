/*
 * Supplies the ICryptoApi instance that HostDiModule.provideCryptoApi returns, with no other
 * inputs. The factory stores only the module. Each get() calls the module again and turns a null
 * result into NullPointerException, so any reuse of one API object has to come from the module or
 * from whoever holds this factory.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.cryptography.generated.ICryptoApi;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideCryptoApiFactory implements Factory<ICryptoApi> {
  private final HostDiModule module;

  public HostDiModule_ProvideCryptoApiFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public ICryptoApi get() {
    return provideCryptoApi(module);
  }

  public static HostDiModule_ProvideCryptoApiFactory create(HostDiModule module) {
    return new HostDiModule_ProvideCryptoApiFactory(module);
  }

  public static ICryptoApi provideCryptoApi(HostDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoApi());
  }
}
