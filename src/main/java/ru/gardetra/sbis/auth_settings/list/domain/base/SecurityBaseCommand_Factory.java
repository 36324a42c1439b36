/*
 * Creates SecurityBaseCommand objects from a single NetworkUtils provider, whose result get passes
 * to the command's constructor. Each of the four session command factories receives its base
 * command through a provider of this type.
 */
package ru.gardetra.sbis.auth_settings.list.domain.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * The annotation names SecurityFragmentScope, yet get builds a new command on every call, so any
 * sharing within that scope has to come from whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityBaseCommand_Factory implements Factory<SecurityBaseCommand> {
  private final Provider<NetworkUtils> netUtilsProvider;

  public SecurityBaseCommand_Factory(Provider<NetworkUtils> netUtilsProvider) {
    this.netUtilsProvider = netUtilsProvider;
  }

  @Override
  public SecurityBaseCommand get() {
    return newInstance(netUtilsProvider.get());
  }

  public static SecurityBaseCommand_Factory create(Provider<NetworkUtils> netUtilsProvider) {
    return new SecurityBaseCommand_Factory(netUtilsProvider);
  }

  public static SecurityBaseCommand newInstance(NetworkUtils netUtils) {
    return new SecurityBaseCommand(netUtils);
  }
}
