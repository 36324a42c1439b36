/*
 * Builds ExpandCommand objects for Dagger from the same three dependencies that the other session
 * command factories use: a base command, the security repository and the router. Each get call
 * resolves all three providers again and constructs a new ExpandCommand, and the factory caches
 * nothing.
 */
package ru.gardetra.sbis.auth_settings.list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.data.SecurityRepository;
import ru.gardetra.sbis.auth_settings.list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandCommand_Factory implements Factory<ExpandCommand> {
  private final Provider<SecurityBaseCommand> baseCommandProvider;

  private final Provider<SecurityRepository> repositoryProvider;

  private final Provider<SecurityRouter> routerProvider;

  // Nothing is resolved here, because the providers are only queried once get runs.
  public ExpandCommand_Factory(Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.baseCommandProvider = baseCommandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExpandCommand get() {
    // Every call yields a distinct ExpandCommand, even when the providers return the same
    // dependency objects each time.
    return newInstance(baseCommandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }

  // Static equivalent of the constructor, so callers can obtain a factory without calling new
  // directly.
  public static ExpandCommand_Factory create(Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new ExpandCommand_Factory(baseCommandProvider, repositoryProvider, routerProvider);
  }

  // Takes dependencies that are already resolved and passes each argument unchanged to the
  // ExpandCommand constructor.
  public static ExpandCommand newInstance(SecurityBaseCommand baseCommand,
      SecurityRepository repository, SecurityRouter router) {
    return new ExpandCommand(baseCommand, repository, router);
  }
}
