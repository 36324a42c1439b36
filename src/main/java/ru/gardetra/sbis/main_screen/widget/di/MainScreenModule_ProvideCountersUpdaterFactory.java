/*
 * Builds the NavigationViewCountersUpdater from the host, the environment, the navigation menu
 * adapter and the MainScreenDependency. get() resolves all four providers eagerly, in that order,
 * and hands them with the module to provideCountersUpdater. That method forwards to the module and
 * rejects a null result. No value is kept between calls, so each get() reaches the module again.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideCountersUpdaterFactory implements Factory<NavigationViewCountersUpdater> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<MainScreenEnvironment> environmentProvider;

  // This provider is resolved together with the others on each get(), so the adapter must be
  // buildable whenever the updater is requested.
  private final Provider<NavigationMenuAdapter> menuAdapterProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  // The constructor only stores the references. No provider is called before get(), so an
  // unavailable one fails then, not here.
  public MainScreenModule_ProvideCountersUpdaterFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<NavigationMenuAdapter> menuAdapterProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.environmentProvider = environmentProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NavigationViewCountersUpdater get() {
    // The four provider calls run left to right before the module is invoked. A failure in any one
    // of them leaves the module uncalled.
    return provideCountersUpdater(module, hostProvider.get(), environmentProvider.get(), menuAdapterProvider.get(), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideCountersUpdaterFactory create(MainScreenModule module,
      Provider<MainScreenHost> hostProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<NavigationMenuAdapter> menuAdapterProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideCountersUpdaterFactory(module, hostProvider, environmentProvider, menuAdapterProvider, dependencyProvider);
  }

  public static NavigationViewCountersUpdater provideCountersUpdater(MainScreenModule instance,
      MainScreenHost host, MainScreenEnvironment environment, NavigationMenuAdapter menuAdapter,
      MainScreenDependency dependency) {
    // Preconditions turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCountersUpdater(host, environment, menuAdapter, dependency));
  }
}
