/*
 * Builds the intro screen's Executor for Dagger from three providers: agreements, the registration
 * procedure and dispatchers. Callers either use the static newInstance with ready objects or keep
 * an instance made by create. On that instance, each get() call pulls one value from each provider
 * and hands them on in the order the Executor constructor takes them.
 */
package ru.gardetra.sbis.login.screens.reg.intro.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  /**
   * Providers are stored instead of values, so each get() asks them again. Whether that yields a
   * new object depends on each provider's own binding, not on this class.
   */
  private final Provider<AgreementsProvider> agreementsProvider;

  private final Provider<RegistrationProcedure> procedureProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public Executor_Factory(Provider<AgreementsProvider> agreementsProvider,
      Provider<RegistrationProcedure> procedureProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.agreementsProvider = agreementsProvider;
    this.procedureProvider = procedureProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Executor get() {
    return newInstance(agreementsProvider.get(), procedureProvider.get(), dispatchersProvider.get());
  }

  public static Executor_Factory create(Provider<AgreementsProvider> agreementsProvider,
      Provider<RegistrationProcedure> procedureProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new Executor_Factory(agreementsProvider, procedureProvider, dispatchersProvider);
  }

  public static Executor newInstance(AgreementsProvider agreementsProvider,
      RegistrationProcedure procedureProvider, DispatcherProvider dispatchersProvider) {
    return new Executor(agreementsProvider, procedureProvider, dispatchersProvider);
  }
}
