/*
 * Supplies the SideMenuButtons for the main screen by passing the resolved MainScreenEnvironment
 * to MainScreenModule.provideSideMenuButtons. Unlike most factories here, it does no null check,
 * so a null from the module reaches the caller unchanged.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideSideMenuButtonsFactory implements Factory<SideMenuButtons> {
  private final MainScreenModule module;

  private final Provider<MainScreenEnvironment> environmentProvider;

  public MainScreenModule_ProvideSideMenuButtonsFactory(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  // Marked nullable because the module result is returned without checkNotNullFromProvides;
  // callers must handle a null SideMenuButtons.
  @Override
  @Nullable
  public SideMenuButtons get() {
    return provideSideMenuButtons(module, environmentProvider.get());
  }

  public static MainScreenModule_ProvideSideMenuButtonsFactory create(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    return new MainScreenModule_ProvideSideMenuButtonsFactory(module, environmentProvider);
  }

  @Nullable
  public static SideMenuButtons provideSideMenuButtons(MainScreenModule instance,
      MainScreenEnvironment environment) {
    // Returns the module value as is. The environment is resolved on every call, and nothing is
    // cached between calls.
    return instance.provideSideMenuButtons(environment);
  }
}
