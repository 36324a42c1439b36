/*
 * Provides NetworkUtils from StoreDiModule, with StoreDiScope recorded as the binding's scope; the
 * factory keeps only the module and calls its provideNetworkUtils on every get().
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.StoreDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDiModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final StoreDiModule module;

  public StoreDiModule_ProvideNetworkUtilsFactory(StoreDiModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module);
  }

  public static StoreDiModule_ProvideNetworkUtilsFactory create(StoreDiModule module) {
    return new StoreDiModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkUtils provideNetworkUtils(StoreDiModule instance) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}
