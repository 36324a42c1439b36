/*
 * Supplies a TopNavigationTitleUpdateManager from
 * MainScreenModule.provideTopNavigationTitleUpdateManager. That method takes no inputs, so the
 * factory holds only the module.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTitleUpdateManager;

/**
 * MainScreenScope is recorded here only as metadata. One instance per scope needs a caching
 * wrapper outside this class.
 */
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideTopNavigationTitleUpdateManagerFactory implements Factory<TopNavigationTitleUpdateManager> {
  private final MainScreenModule module;

  public MainScreenModule_ProvideTopNavigationTitleUpdateManagerFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public TopNavigationTitleUpdateManager get() {
    // Each get() calls the module method again with no caching. A null result becomes a
    // NullPointerException through checkNotNullFromProvides in the static helper.
    return provideTopNavigationTitleUpdateManager(module);
  }

  public static MainScreenModule_ProvideTopNavigationTitleUpdateManagerFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideTopNavigationTitleUpdateManagerFactory(module);
  }

  public static TopNavigationTitleUpdateManager provideTopNavigationTitleUpdateManager(
      MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopNavigationTitleUpdateManager());
  }
}
