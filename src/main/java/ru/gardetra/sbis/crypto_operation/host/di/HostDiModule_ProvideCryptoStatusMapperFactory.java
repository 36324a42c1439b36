/*
 * Supplies the CryptoStatusMapper that HostDiModule.provideCryptoStatusMapper returns. The mapper
 * needs nothing from the graph, so the factory keeps only the module and calls it on every get().
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostDiModule_ProvideCryptoStatusMapperFactory implements Factory<CryptoStatusMapper> {
  private final HostDiModule module;

  public HostDiModule_ProvideCryptoStatusMapperFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public CryptoStatusMapper get() {
    return provideCryptoStatusMapper(module);
  }

  public static HostDiModule_ProvideCryptoStatusMapperFactory create(HostDiModule module) {
    return new HostDiModule_ProvideCryptoStatusMapperFactory(module);
  }

  // Can be used without a factory instance when the module is at hand. A null return from the
  // module becomes a NullPointerException.
  public static CryptoStatusMapper provideCryptoStatusMapper(HostDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoStatusMapper());
  }
}
