/*
 * Supplies the SideMenuController by passing the resolved MainScreenEnvironment to
 * MainScreenModule.provideSideMenuController. The result may be null: no null check is applied, so
 * whatever the module returns for the given environment goes straight to the caller.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideSideMenuControllerFactory implements Factory<SideMenuController> {
  private final MainScreenModule module;

  private final Provider<MainScreenEnvironment> environmentProvider;

  public MainScreenModule_ProvideSideMenuControllerFactory(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  // Nullable because the module result is not run through checkNotNullFromProvides, so consumers
  // of SideMenuController must expect null.
  @Override
  @Nullable
  public SideMenuController get() {
    return provideSideMenuController(module, environmentProvider.get());
  }

  public static MainScreenModule_ProvideSideMenuControllerFactory create(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    return new MainScreenModule_ProvideSideMenuControllerFactory(module, environmentProvider);
  }

  @Nullable
  public static SideMenuController provideSideMenuController(MainScreenModule instance,
      MainScreenEnvironment environment) {
    // Passes the module return value through unchanged. The environment provider is called again
    // on every get() of the factory.
    return instance.provideSideMenuController(environment);
  }
}
