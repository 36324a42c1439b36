/*
 * Supplies the MainPageAddon by resolving a MainPageBehavior from its provider and passing it to
 * the module's provideMainPageAddon method, with the result checked for null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.main_page.MainPageAddon;
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainScreenModule_ProvideMainPageAddonFactory implements Factory<MainPageAddon> {
  private final MainScreenModule module;

  // Kept as a provider rather than a resolved value so the behavior is obtained only when get()
  // runs, and again on each run.
  private final Provider<MainPageBehavior> mainPageBehaviorProvider;

  public MainScreenModule_ProvideMainPageAddonFactory(MainScreenModule module,
      Provider<MainPageBehavior> mainPageBehaviorProvider) {
    this.module = module;
    this.mainPageBehaviorProvider = mainPageBehaviorProvider;
  }

  @Override
  public MainPageAddon get() {
    // Two calls to get() give two calls to provideMainPageAddon; nothing here remembers the first
    // addon.
    return provideMainPageAddon(module, mainPageBehaviorProvider.get());
  }

  public static MainScreenModule_ProvideMainPageAddonFactory create(MainScreenModule module,
      Provider<MainPageBehavior> mainPageBehaviorProvider) {
    return new MainScreenModule_ProvideMainPageAddonFactory(module, mainPageBehaviorProvider);
  }

  public static MainPageAddon provideMainPageAddon(MainScreenModule instance,
      MainPageBehavior mainPageBehavior) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainPageAddon(mainPageBehavior));
  }
}
