/*
 * Builds the SSO invite Executor from three dependencies: the InviteParams, an AuthProcedure and
 * an SsoRepository, each taken from its own provider. get resolves them in that order and passes
 * them to the Executor constructor, so each call constructs a new Executor. The providers are held
 * rather than their values, so nothing is resolved until get runs. newInstance is the direct path
 * for callers that already have all three.
 */
package ru.gardetra.sbis.login.screens.invite.sso.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.vms.AuthProcedure;
import ru.gardetra.sbis.login.screens.invite.data.InviteParams;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<InviteParams> paramsProvider;

  private final Provider<AuthProcedure> procedureProvider;

  private final Provider<SsoRepository> ssoRepositoryProvider;

  public Executor_Factory(Provider<InviteParams> paramsProvider,
      Provider<AuthProcedure> procedureProvider, Provider<SsoRepository> ssoRepositoryProvider) {
    this.paramsProvider = paramsProvider;
    this.procedureProvider = procedureProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
  }

  @Override
  public Executor get() {
    // The order must match the Executor constructor: params, then procedure, then repository. The
    // three types differ, so a swapped argument would not compile.
    return newInstance(paramsProvider.get(), procedureProvider.get(), ssoRepositoryProvider.get());
  }

  public static Executor_Factory create(Provider<InviteParams> paramsProvider,
      Provider<AuthProcedure> procedureProvider, Provider<SsoRepository> ssoRepositoryProvider) {
    return new Executor_Factory(paramsProvider, procedureProvider, ssoRepositoryProvider);
  }

  public static Executor newInstance(InviteParams params, AuthProcedure procedure,
      SsoRepository ssoRepository) {
    return new Executor(params, procedure, ssoRepository);
  }
}
