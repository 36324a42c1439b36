/*
 * Supplies NavigationPageStatistics by calling MainScreenModule.provideNavigationPageStatistics,
 * which takes no inputs, so the factory holds only the module. Each get() calls the module again,
 * and no result is cached here.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideNavigationPageStatisticsFactory implements Factory<NavigationPageStatistics> {
  private final MainScreenModule module;

  public MainScreenModule_ProvideNavigationPageStatisticsFactory(MainScreenModule module) {
    this.module = module;
  }

  // Goes through the static helper, which throws NullPointerException if the module returns null.
  @Override
  public NavigationPageStatistics get() {
    return provideNavigationPageStatistics(module);
  }

  public static MainScreenModule_ProvideNavigationPageStatisticsFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideNavigationPageStatisticsFactory(module);
  }

  // Can be called directly with a module instance, bypassing the factory object and its stored
  // state.
  public static NavigationPageStatistics provideNavigationPageStatistics(MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationPageStatistics());
  }
}
