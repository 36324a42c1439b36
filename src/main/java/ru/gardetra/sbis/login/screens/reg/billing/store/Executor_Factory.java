/*
 * Constructs the billing store's Executor from the Application, an AccountTypeProvider, the
 * RegistrationProcedure and the AuthConfig. Each get call pulls all four values from their
 * providers and passes them to newInstance, which invokes the constructor, so every call yields a
 * new Executor. BillingStoreFactory_Factory accepts a Provider of this type, which is how the
 * executor reaches the billing store factory.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure;
import ru.gardetra.sbis.login.screens.reg.billing.di.AccountTypeProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<Application> appProvider;

  private final Provider<AccountTypeProvider> typeProvider;

  private final Provider<RegistrationProcedure> procedureProvider;

  private final Provider<AuthConfig> configProvider;

  public Executor_Factory(Provider<Application> appProvider,
      Provider<AccountTypeProvider> typeProvider, Provider<RegistrationProcedure> procedureProvider,
      Provider<AuthConfig> configProvider) {
    this.appProvider = appProvider;
    this.typeProvider = typeProvider;
    this.procedureProvider = procedureProvider;
    this.configProvider = configProvider;
  }

  /**
   * The arguments keep the order app, type, procedure, config, matching newInstance and the
   * Executor constructor. Swapping two providers of different types would not compile.
   */
  @Override
  public Executor get() {
    return newInstance(appProvider.get(), typeProvider.get(), procedureProvider.get(), configProvider.get());
  }

  public static Executor_Factory create(Provider<Application> appProvider,
      Provider<AccountTypeProvider> typeProvider, Provider<RegistrationProcedure> procedureProvider,
      Provider<AuthConfig> configProvider) {
    return new Executor_Factory(appProvider, typeProvider, procedureProvider, configProvider);
  }

  /**
   * Unlike the module-provided bindings, which go through checkNotNullFromProvides, this path
   * applies no null checks to its arguments.
   */
  public static Executor newInstance(Application app, AccountTypeProvider type,
      RegistrationProcedure procedure, AuthConfig config) {
    return new Executor(app, type, procedure, config);
  }
}
