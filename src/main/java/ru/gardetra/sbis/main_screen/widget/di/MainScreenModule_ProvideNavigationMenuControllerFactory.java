/*
 * Supplies a NavigationMenuController to the dependency graph by pulling six collaborators from
 * their providers and passing them, with the module instance, to
 * MainScreenModule.provideNavigationMenuController. The constructor or create() stores the module
 * and the providers once. Each get() then resolves all six providers afresh and delegates to the
 * static provideNavigationMenuController, which rejects a null result. No instance is cached here,
 * so whether callers share one controller depends on how the component wraps this factory.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter;
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController;
import ru.gardetra.sbis.main_screen.widget.ui.listener.SelectionProcessErrorListener;
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics;
import ru.gardetra.sbis.main_screen.widget.view.DrawerMenuListener;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

/**
 * The MainScreenScope name is recorded only as metadata, and nothing in this class enforces
 * single-instance behaviour.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideNavigationMenuControllerFactory implements Factory<NavigationMenuController> {
  // The module whose provide method builds the controller; it is held for the factory's lifetime
  // and reused on every get().
  private final MainScreenModule module;

  private final Provider<MainScreenEnvironment> environmentProvider;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<NavigationMenuAdapter> menuAdapterProvider;

  private final Provider<NavigationPageStatistics> navigationPageStatisticsProvider;

  private final Provider<SelectionProcessErrorListener> selectionProcessErrorListenerProvider;

  private final Provider<DrawerMenuListener> drawerMenuListenerProvider;

  public MainScreenModule_ProvideNavigationMenuControllerFactory(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider, Provider<MainScreenHost> hostProvider,
      Provider<NavigationMenuAdapter> menuAdapterProvider,
      Provider<NavigationPageStatistics> navigationPageStatisticsProvider,
      Provider<SelectionProcessErrorListener> selectionProcessErrorListenerProvider,
      Provider<DrawerMenuListener> drawerMenuListenerProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.hostProvider = hostProvider;
    this.menuAdapterProvider = menuAdapterProvider;
    this.navigationPageStatisticsProvider = navigationPageStatisticsProvider;
    this.selectionProcessErrorListenerProvider = selectionProcessErrorListenerProvider;
    this.drawerMenuListenerProvider = drawerMenuListenerProvider;
  }

  // Java evaluates arguments left to right, so the environment, host, adapter, statistics, error
  // listener and drawer listener are obtained in that order before the module method runs. If any
  // provider throws, the module is never called.
  @Override
  public NavigationMenuController get() {
    return provideNavigationMenuController(module, environmentProvider.get(), hostProvider.get(), menuAdapterProvider.get(), navigationPageStatisticsProvider.get(), selectionProcessErrorListenerProvider.get(), drawerMenuListenerProvider.get());
  }

  // Forwards its arguments unchanged to the constructor and adds no checks of its own.
  public static MainScreenModule_ProvideNavigationMenuControllerFactory create(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider, Provider<MainScreenHost> hostProvider,
      Provider<NavigationMenuAdapter> menuAdapterProvider,
      Provider<NavigationPageStatistics> navigationPageStatisticsProvider,
      Provider<SelectionProcessErrorListener> selectionProcessErrorListenerProvider,
      Provider<DrawerMenuListener> drawerMenuListenerProvider) {
    return new MainScreenModule_ProvideNavigationMenuControllerFactory(module, environmentProvider, hostProvider, menuAdapterProvider, navigationPageStatisticsProvider, selectionProcessErrorListenerProvider, drawerMenuListenerProvider);
  }

  // Can be called without providers when all six inputs are already at hand.
  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null controller never reaches the graph.
  public static NavigationMenuController provideNavigationMenuController(MainScreenModule instance,
      MainScreenEnvironment environment, MainScreenHost host, NavigationMenuAdapter menuAdapter,
      NavigationPageStatistics navigationPageStatistics,
      SelectionProcessErrorListener selectionProcessErrorListener,
      DrawerMenuListener drawerMenuListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationMenuController(environment, host, menuAdapter, navigationPageStatistics, selectionProcessErrorListener, drawerMenuListener));
  }
}
