/*
 * Assembles the AddonsRuntime from the list of MainScreenAddon instances, the environment, a lazy
 * ConfigurableMainScreen, the MainPageAddon, the MainPageBehavior and the MainScreenDependency.
 * get() resolves every provider except the main screen one at once, in argument order. It then
 * passes them with the module to the static provideAddonsRuntime, which calls the module's method
 * of the same name. A null from the module ends in a NullPointerException from Preconditions. Each
 * get() makes a fresh call into the module, and this class holds no result.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.main_page.MainPageAddon;
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideAddonsRuntimeFactory implements Factory<AddonsRuntime> {
  private final MainScreenModule module;

  // The wildcard element type accepts a list of any MainScreenAddon subtype. The list goes to the
  // module exactly as the provider returns it, with no copy made here.
  private final Provider<List<? extends MainScreenAddon>> addonsProvider;

  private final Provider<MainScreenEnvironment> environmentProvider;

  // get() wraps this provider in DoubleCheck.lazy. The main screen is resolved only when the
  // runtime first calls get() on the Lazy, and at most once per Lazy.
  private final Provider<ConfigurableMainScreen> mainScreenProvider;

  private final Provider<MainPageAddon> mainPageAddonProvider;

  private final Provider<MainPageBehavior> mainPageBehaviorProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideAddonsRuntimeFactory(MainScreenModule module,
      Provider<List<? extends MainScreenAddon>> addonsProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<ConfigurableMainScreen> mainScreenProvider,
      Provider<MainPageAddon> mainPageAddonProvider,
      Provider<MainPageBehavior> mainPageBehaviorProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.addonsProvider = addonsProvider;
    this.environmentProvider = environmentProvider;
    this.mainScreenProvider = mainScreenProvider;
    this.mainPageAddonProvider = mainPageAddonProvider;
    this.mainPageBehaviorProvider = mainPageBehaviorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AddonsRuntime get() {
    // Java evaluates the arguments left to right, so addonsProvider is queried first and
    // dependencyProvider last. A provider that throws stops the chain before the module is
    // reached.
    return provideAddonsRuntime(module, addonsProvider.get(), environmentProvider.get(), DoubleCheck.lazy(mainScreenProvider), mainPageAddonProvider.get(), mainPageBehaviorProvider.get(), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideAddonsRuntimeFactory create(MainScreenModule module,
      Provider<List<? extends MainScreenAddon>> addonsProvider,
      Provider<MainScreenEnvironment> environmentProvider,
      Provider<ConfigurableMainScreen> mainScreenProvider,
      Provider<MainPageAddon> mainPageAddonProvider,
      Provider<MainPageBehavior> mainPageBehaviorProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideAddonsRuntimeFactory(module, addonsProvider, environmentProvider, mainScreenProvider, mainPageAddonProvider, mainPageBehaviorProvider, dependencyProvider);
  }

  // This method needs no factory instance when the caller already holds all resolved arguments and
  // its own Lazy.
  public static AddonsRuntime provideAddonsRuntime(MainScreenModule instance,
      List<? extends MainScreenAddon> addons, MainScreenEnvironment environment,
      Lazy<ConfigurableMainScreen> mainScreen, MainPageAddon mainPageAddon,
      MainPageBehavior mainPageBehavior, MainScreenDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddonsRuntime(addons, environment, mainScreen, mainPageAddon, mainPageBehavior, dependency));
  }
}
