/*
 * Supplies NetworkUtils by calling SecurityListModule.provideNetworkUtils with no other inputs,
 * and the static provideNetworkUtils throws if the module returns null. get() calls the module
 * each time. The component wraps this factory in DoubleCheck, so SecurityBaseCommand and the rest
 * of one component share a single instance.
 */
package ru.gardetra.sbis.auth_settings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final SecurityListModule module;

  public SecurityListModule_ProvideNetworkUtilsFactory(SecurityListModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module);
  }

  public static SecurityListModule_ProvideNetworkUtilsFactory create(SecurityListModule module) {
    return new SecurityListModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkUtils provideNetworkUtils(SecurityListModule module) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkUtils());
  }
}
