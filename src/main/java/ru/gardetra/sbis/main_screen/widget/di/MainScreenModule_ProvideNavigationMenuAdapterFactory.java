/*
 * Supplies a NavigationMenuAdapter by resolving the MainScreenHost and a NavigationDebug, then
 * passing both to the module's provideNavigationMenuAdapter. The host is resolved before the debug
 * helper on every get(). The adapter result is null-checked, while the inputs are not.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideNavigationMenuAdapterFactory implements Factory<NavigationMenuAdapter> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  /**
   * What this provider returns is forwarded without a null check, so a null NavigationDebug
   * reaches the module unchanged.
   */
  private final Provider<NavigationDebug> navigationDebugProvider;

  public MainScreenModule_ProvideNavigationMenuAdapterFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<NavigationDebug> navigationDebugProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.navigationDebugProvider = navigationDebugProvider;
  }

  @Override
  public NavigationMenuAdapter get() {
    // Both providers are called on every get(), the host first. The factory holds no adapter
    // between calls.
    return provideNavigationMenuAdapter(module, hostProvider.get(), navigationDebugProvider.get());
  }

  public static MainScreenModule_ProvideNavigationMenuAdapterFactory create(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<NavigationDebug> navigationDebugProvider) {
    return new MainScreenModule_ProvideNavigationMenuAdapterFactory(module, hostProvider, navigationDebugProvider);
  }

  /**
   * The null check applies only to the returned adapter. A null from the module throws
   * NullPointerException, while null inputs are passed on.
   */
  public static NavigationMenuAdapter provideNavigationMenuAdapter(MainScreenModule instance,
      MainScreenHost host, NavigationDebug navigationDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationMenuAdapter(host, navigationDebug));
  }
}
