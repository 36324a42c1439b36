/*
 * Supplies NetworkUtils for the certificate-entities graph. get() forwards to the static
 * provideNetworkUtils, which calls the module and checks the result. create() only binds the
 * module instance.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * Adapts the module's provideNetworkUtils to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateEntitiesDiModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final CertificateEntitiesDiModule module;

  public CertificateEntitiesDiModule_ProvideNetworkUtilsFactory(CertificateEntitiesDiModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module);
  }

  public static CertificateEntitiesDiModule_ProvideNetworkUtilsFactory create(CertificateEntitiesDiModule module) {
    return new CertificateEntitiesDiModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkUtils provideNetworkUtils(CertificateEntitiesDiModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException. Each call
    // reaches the module afresh, since this factory stores only the module and no result.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}
