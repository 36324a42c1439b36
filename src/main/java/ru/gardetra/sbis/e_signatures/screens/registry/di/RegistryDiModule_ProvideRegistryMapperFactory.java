/*
 * Supplies the RegistryMapper by passing the CertificateEntityDataHelper from dataHelperProvider
 * to RegistryDiModule. get() delegates to the static method, which rejects a null result from the
 * module.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper;
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.item.RegistryMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.registry.di.RegistryDiScope")
public final class RegistryDiModule_ProvideRegistryMapperFactory implements Factory<RegistryMapper> {
  private final RegistryDiModule module;

  private final Provider<CertificateEntityDataHelper> dataHelperProvider;

  public RegistryDiModule_ProvideRegistryMapperFactory(RegistryDiModule module,
      Provider<CertificateEntityDataHelper> dataHelperProvider) {
    this.module = module;
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public RegistryMapper get() {
    // The helper is resolved again on every call, and the module is called again; nothing is
    // cached in this class.
    return provideRegistryMapper(module, dataHelperProvider.get());
  }

  public static RegistryDiModule_ProvideRegistryMapperFactory create(RegistryDiModule module,
      Provider<CertificateEntityDataHelper> dataHelperProvider) {
    return new RegistryDiModule_ProvideRegistryMapperFactory(module, dataHelperProvider);
  }

  public static RegistryMapper provideRegistryMapper(RegistryDiModule instance,
      CertificateEntityDataHelper dataHelper) {
    // A null mapper from the module throws NullPointerException here instead of reaching the store
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistryMapper(dataHelper));
  }
}
