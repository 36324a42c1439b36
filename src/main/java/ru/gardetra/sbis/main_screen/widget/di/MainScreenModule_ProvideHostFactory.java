/*
 * Supplies a MainScreenHost derived from the MainScreenEnvironment: get() fetches the environment
 * from its provider and hands it to the module's provideHost method, whose result is checked for
 * null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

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
public final class MainScreenModule_ProvideHostFactory implements Factory<MainScreenHost> {
  private final MainScreenModule module;

  private final Provider<MainScreenEnvironment> environmentProvider;

  public MainScreenModule_ProvideHostFactory(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MainScreenHost get() {
    // Nothing is cached here; two get() calls fetch the environment twice and call provideHost
    // twice.
    return provideHost(module, environmentProvider.get());
  }

  public static MainScreenModule_ProvideHostFactory create(MainScreenModule module,
      Provider<MainScreenEnvironment> environmentProvider) {
    return new MainScreenModule_ProvideHostFactory(module, environmentProvider);
  }

  // A caller that already holds an environment can use this static method directly, skipping the
  // provider lookup but keeping the null check.
  public static MainScreenHost provideHost(MainScreenModule instance,
      MainScreenEnvironment environment) {
    // A null return from provideHost becomes a NullPointerException here rather than reaching the
    // code that asked for the host.
    return Preconditions.checkNotNullFromProvides(instance.provideHost(environment));
  }
}
