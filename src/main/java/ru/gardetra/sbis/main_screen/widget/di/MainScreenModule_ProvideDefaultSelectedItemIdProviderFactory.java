/*
 * Provides the DefaultSelectedItemIdProvider from the MainScreenConfiguration and the
 * MainScreenDependency. get() fetches the configuration first and the dependency second, then
 * hands both with the module to the static helper. The helper calls
 * MainScreenModule.provideDefaultSelectedItemIdProvider and throws a NullPointerException if that
 * returns null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.domain.contract.DefaultSelectedItemIdProvider;
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideDefaultSelectedItemIdProviderFactory implements Factory<DefaultSelectedItemIdProvider> {
  private final MainScreenModule module;

  // The configuration is requested on each get(); this factory remembers no configuration value.
  private final Provider<MainScreenConfiguration> configurationProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  // The module reference is kept because provideDefaultSelectedItemIdProvider is an instance
  // method. Any state the module holds is shared across every call.
  public MainScreenModule_ProvideDefaultSelectedItemIdProviderFactory(MainScreenModule module,
      Provider<MainScreenConfiguration> configurationProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DefaultSelectedItemIdProvider get() {
    return provideDefaultSelectedItemIdProvider(module, configurationProvider.get(), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideDefaultSelectedItemIdProviderFactory create(
      MainScreenModule module, Provider<MainScreenConfiguration> configurationProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideDefaultSelectedItemIdProviderFactory(module, configurationProvider, dependencyProvider);
  }

  // Both arguments are already resolved values, so this form can be called directly.
  public static DefaultSelectedItemIdProvider provideDefaultSelectedItemIdProvider(
      MainScreenModule instance, MainScreenConfiguration configuration,
      MainScreenDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSelectedItemIdProvider(configuration, dependency));
  }
}
