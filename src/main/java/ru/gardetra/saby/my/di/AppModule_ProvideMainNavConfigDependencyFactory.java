/*
 * Builds the main navigation configurator's dependency from the counters repository and the
 * application dependency by calling AppModule.provideMainNavConfigDependency. The constructor and
 * create only store the module and the two providers, so nothing is resolved until get runs. get
 * then pulls both inputs from their providers and routes them through the static method, which
 * adds the null check.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.contract.ApplicationDependency;
import ru.gardetra.saby.my.main_page_addon.MySabyScreenConfigurator;
import ru.gardetra.sbis.counter_provider.CountersRepository;

@ScopeMetadata("ru.gardetra.saby.my.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainNavConfigDependencyFactory implements Factory<MySabyScreenConfigurator.Dependency> {
  private final AppModule module;

  private final Provider<CountersRepository> countersProvider;

  private final Provider<ApplicationDependency> applicationDependencyProvider;

  public AppModule_ProvideMainNavConfigDependencyFactory(AppModule module,
      Provider<CountersRepository> countersProvider,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    this.module = module;
    this.countersProvider = countersProvider;
    this.applicationDependencyProvider = applicationDependencyProvider;
  }

  @Override
  public MySabyScreenConfigurator.Dependency get() {
    // Each get asks both providers again, so whether it receives the same repository every time
    // depends on how the caller wrapped those providers, such as the DoubleCheck wrapper in the
    // application component.
    return provideMainNavConfigDependency(module, countersProvider.get(), applicationDependencyProvider.get());
  }

  public static AppModule_ProvideMainNavConfigDependencyFactory create(AppModule module,
      Provider<CountersRepository> countersProvider,
      Provider<ApplicationDependency> applicationDependencyProvider) {
    return new AppModule_ProvideMainNavConfigDependencyFactory(module, countersProvider, applicationDependencyProvider);
  }

  public static MySabyScreenConfigurator.Dependency provideMainNavConfigDependency(AppModule instance,
      CountersRepository counters, ApplicationDependency applicationDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainNavConfigDependency(counters, applicationDependency));
  }
}
