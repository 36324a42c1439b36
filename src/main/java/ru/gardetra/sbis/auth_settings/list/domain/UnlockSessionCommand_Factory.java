/*
 * Creates UnlockSessionCommand objects for Dagger from three providers: the shared base command,
 * the security repository and the router. get resolves them left to right and passes the results
 * to the command's constructor. Because nothing is stored apart from the providers, each request
 * produces a separate command.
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
public final class UnlockSessionCommand_Factory implements Factory<UnlockSessionCommand> {
  private final Provider<SecurityBaseCommand> baseCommandProvider;

  private final Provider<SecurityRepository> repositoryProvider;

  private final Provider<SecurityRouter> routerProvider;

  // Holding providers instead of the objects themselves delays resolving the dependencies until
  // each get call.
  public UnlockSessionCommand_Factory(Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.baseCommandProvider = baseCommandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UnlockSessionCommand get() {
    // A null returned by any provider is passed to the constructor unchanged, because this method
    // checks nothing.
    return newInstance(baseCommandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }

  public static UnlockSessionCommand_Factory create(
      Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new UnlockSessionCommand_Factory(baseCommandProvider, repositoryProvider, routerProvider);
  }

  // Static builder that does not depend on a factory instance, for use when the dependencies are
  // already available.
  public static UnlockSessionCommand newInstance(SecurityBaseCommand baseCommand,
      SecurityRepository repository, SecurityRouter router) {
    return new UnlockSessionCommand(baseCommand, repository, router);
  }
}
