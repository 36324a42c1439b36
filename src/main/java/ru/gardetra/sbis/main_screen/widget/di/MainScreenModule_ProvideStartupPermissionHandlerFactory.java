/*
 * Builds the MainScreenStartupPermissionHandler by resolving the main screen host, the main screen
 * dependency and the startup permission launcher, then passing them to
 * MainScreenModule.provideStartupPermissionHandler. The constructor and create only store the
 * providers. Each get() calls all three in order, invokes the module once and rejects a null
 * result with a NullPointerException. Nothing is cached, so repeated get() calls may build
 * separate handlers.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.permission.MainScreenStartupPermissionHandler;
import ru.gardetra.sbis.main_screen.widget.permission.StartupPermissionLauncher;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideStartupPermissionHandlerFactory implements Factory<MainScreenStartupPermissionHandler> {
  private final MainScreenModule module;

  // Resolved first on each get(), before the dependency and the launcher.
  private final Provider<MainScreenHost> hostProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  // Resolved last, so if an earlier provider throws, no launcher is requested.
  private final Provider<StartupPermissionLauncher> permissionLauncherProvider;

  // Only records references; no provider is called while the factory is created.
  public MainScreenModule_ProvideStartupPermissionHandlerFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MainScreenDependency> dependencyProvider,
      Provider<StartupPermissionLauncher> permissionLauncherProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.dependencyProvider = dependencyProvider;
    this.permissionLauncherProvider = permissionLauncherProvider;
  }

  @Override
  public MainScreenStartupPermissionHandler get() {
    // Left-to-right argument evaluation fixes the resolution order as host, dependency, then
    // launcher.
    return provideStartupPermissionHandler(module, hostProvider.get(), dependencyProvider.get(), permissionLauncherProvider.get());
  }

  public static MainScreenModule_ProvideStartupPermissionHandlerFactory create(
      MainScreenModule module, Provider<MainScreenHost> hostProvider,
      Provider<MainScreenDependency> dependencyProvider,
      Provider<StartupPermissionLauncher> permissionLauncherProvider) {
    return new MainScreenModule_ProvideStartupPermissionHandlerFactory(module, hostProvider, dependencyProvider, permissionLauncherProvider);
  }

  public static MainScreenStartupPermissionHandler provideStartupPermissionHandler(
      MainScreenModule instance, MainScreenHost host, MainScreenDependency dependency,
      StartupPermissionLauncher permissionLauncher) {
    // A null from the module becomes a NullPointerException, so get() either returns a handler or
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupPermissionHandler(host, dependency, permissionLauncher));
  }
}
