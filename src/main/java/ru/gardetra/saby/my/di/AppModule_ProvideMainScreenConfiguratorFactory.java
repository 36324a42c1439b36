/*
 * Produces the main screen configurator by handing the navigation dependency from its provider to
 * AppModule.provideMainScreenConfigurator. The dependency is resolved only when get runs. The
 * static method wraps the module call in a null check and can also be used without a factory
 * instance.
 */
package ru.gardetra.saby.my.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.saby.my.main_page_addon.MySabyScreenConfigurator;

@ScopeMetadata("ru.gardetra.saby.my.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainScreenConfiguratorFactory implements Factory<MySabyScreenConfigurator> {
  private final AppModule module;

  private final Provider<MySabyScreenConfigurator.Dependency> depProvider;

  public AppModule_ProvideMainScreenConfiguratorFactory(AppModule module,
      Provider<MySabyScreenConfigurator.Dependency> depProvider) {
    this.module = module;
    this.depProvider = depProvider;
  }

  @Override
  public MySabyScreenConfigurator get() {
    return provideMainScreenConfigurator(module, depProvider.get());
  }

  public static AppModule_ProvideMainScreenConfiguratorFactory create(AppModule module,
      Provider<MySabyScreenConfigurator.Dependency> depProvider) {
    return new AppModule_ProvideMainScreenConfiguratorFactory(module, depProvider);
  }

  public static MySabyScreenConfigurator provideMainScreenConfigurator(AppModule instance,
      MySabyScreenConfigurator.Dependency dep) {
    // A null from the module becomes a NullPointerException here rather than a null configurator
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenConfigurator(dep));
  }
}
