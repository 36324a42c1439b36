/*
 * Produces LockSessionCommand objects from a base command, a repository and a router, each taken
 * from its own provider. The providers are stored once. On every get call they are queried in
 * argument order and their results go straight into a new LockSessionCommand, so two calls never
 * return the same command object.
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

/**
 * The scope annotation names no scope, unlike the one on the base command factory, and nothing in
 * this class reuses a built command.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSessionCommand_Factory implements Factory<LockSessionCommand> {
  private final Provider<SecurityBaseCommand> baseCommandProvider;

  private final Provider<SecurityRepository> repositoryProvider;

  private final Provider<SecurityRouter> routerProvider;

  public LockSessionCommand_Factory(Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    this.baseCommandProvider = baseCommandProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LockSessionCommand get() {
    // A provider that throws stops construction before LockSessionCommand is created, and any
    // provider already queried in that call has run regardless.
    return newInstance(baseCommandProvider.get(), repositoryProvider.get(), routerProvider.get());
  }

  public static LockSessionCommand_Factory create(Provider<SecurityBaseCommand> baseCommandProvider,
      Provider<SecurityRepository> repositoryProvider, Provider<SecurityRouter> routerProvider) {
    return new LockSessionCommand_Factory(baseCommandProvider, repositoryProvider, routerProvider);
  }

  // Lets code that already holds the three dependencies build a command without going through any
  // provider.
  public static LockSessionCommand newInstance(SecurityBaseCommand baseCommand,
      SecurityRepository repository, SecurityRouter router) {
    return new LockSessionCommand(baseCommand, repository, router);
  }
}
