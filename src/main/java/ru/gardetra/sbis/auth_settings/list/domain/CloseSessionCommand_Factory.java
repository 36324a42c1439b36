/*
 * Supplies CloseSessionCommand objects to Dagger by taking a SecurityBaseCommand, a
 * SecurityRepository and a SecurityRouter from three providers and passing them to the command's
 * constructor. The providers are fixed when the factory is built. Each get call asks all three
 * providers again and creates a new command, so this class keeps no instance between calls.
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
public final class CloseSessionCommand_Factory implements Factory<CloseSessionCommand> {
  private final Provider<SecurityBaseCommand> baseCommandProvider;

  private final Provider<SecurityRepository> repositoryProvider;

  private final Provider<SecurityRouter> routerProvider;

  // The constructor only stores the providers and checks none of them, so a null provider causes a
  // NullPointerException only at the first get call.
  public CloseSessionCommand_Factory(
      Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.baseCommandProvider = baseCommandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CloseSessionCommand get() {
    // Java evaluates arguments left to right, so the base command provider is asked first, then
    // the repository provider, then the router provider.
    return newInstance(baseCommandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }

  public static CloseSessionCommand_Factory create(
      Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new CloseSessionCommand_Factory(baseCommandProvider, repositoryProvider, routerProvider);
  }

  // Skips the providers, so code that already holds the three objects can build a command
  // directly.
  public static CloseSessionCommand newInstance(SecurityBaseCommand baseCommand,
      SecurityRepository repository, SecurityRouter router) {
    return new CloseSessionCommand(baseCommand, repository, router);
  }
}
