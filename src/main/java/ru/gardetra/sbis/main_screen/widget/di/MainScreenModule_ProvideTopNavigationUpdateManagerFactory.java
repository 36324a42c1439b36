/*
 * Supplies a TopNavigationUpdateManager by handing a MainScreenHost, a MainScreenEnvironment and a
 * TopNavigationTitleUpdateManager to MainScreenModule.provideTopNavigationUpdateManager. The three
 * inputs arrive as providers and are resolved only when get() runs, in the order host,
 * environment, then title manager. The title manager input is the type that the title update
 * manager factory produces, so the two bindings chain through whatever provider is passed in here.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.ui.contract.TopNavigationUpdateManager;
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTitleUpdateManager;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideTopNavigationUpdateManagerFactory implements Factory<TopNavigationUpdateManager> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<MainScreenEnvironment> environmentProvider;

  // The title manager is not always the same instance on each get(); sharing depends on whether
  // the supplied provider caches.
  private final Provider<TopNavigationTitleUpdateManager> titleUpdateManagerProvider;

  public MainScreenModule_ProvideTopNavigationUpdateManagerFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider, Provider<MainScreenEnvironment> environmentProvider,
      Provider<TopNavigationTitleUpdateManager> titleUpdateManagerProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.environmentProvider = environmentProvider;
    this.titleUpdateManagerProvider = titleUpdateManagerProvider;
  }

  @Override
  public TopNavigationUpdateManager get() {
    // A provider that throws stops construction before the module method runs. A null from the
    // module method becomes a NullPointerException in the static helper.
    return provideTopNavigationUpdateManager(module, hostProvider.get(), environmentProvider.get(), titleUpdateManagerProvider.get());
  }

  public static MainScreenModule_ProvideTopNavigationUpdateManagerFactory create(
      MainScreenModule module, Provider<MainScreenHost> hostProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<TopNavigationTitleUpdateManager> titleUpdateManagerProvider) {
    return new MainScreenModule_ProvideTopNavigationUpdateManagerFactory(module, hostProvider, environmentProvider, titleUpdateManagerProvider);
  }

  // Static entry point that takes already-resolved values, so it can be used without providers. It
  // applies the same null check as get().
  public static TopNavigationUpdateManager provideTopNavigationUpdateManager(MainScreenModule instance,
      MainScreenHost mainScreenHost, MainScreenEnvironment mainScreenEnvironment,
      TopNavigationTitleUpdateManager topNavigationTitleUpdateManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopNavigationUpdateManager(mainScreenHost, mainScreenEnvironment, topNavigationTitleUpdateManager));
  }
}
