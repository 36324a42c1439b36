/*
 * Supplies NetworkUtils from the authority list module. create wraps a module instance, and get
 * delegates to the static provideNetworkUtils, which calls the module every time and fails instead
 * of returning null.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.signature.authority.list.di.AuthorityListDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorityListDIModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  // Fixed at construction and read by every get call.
  private final AuthorityListDIModule module;

  public AuthorityListDIModule_ProvideNetworkUtilsFactory(AuthorityListDIModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtils get() {
    // Does not cache; each call reaches the module again.
    return provideNetworkUtils(module);
  }

  public static AuthorityListDIModule_ProvideNetworkUtilsFactory create(AuthorityListDIModule module) {
    return new AuthorityListDIModule_ProvideNetworkUtilsFactory(module);
  }

  public static NetworkUtils provideNetworkUtils(AuthorityListDIModule instance) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils());
  }
}
