/*
 * Dagger factory for VersionStorage. get pulls an Application from appProvider at call time and
 * passes it to VersioningSingletonModule.provideVerStorage. The static provideVerStorage lets a
 * caller that already holds an Application skip the provider.
 */
package ru.gardetra.sbis.v_checker.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.v_checker.data.VersionStorage;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VersioningSingletonModule_ProvideVerStorageFactory implements Factory<VersionStorage> {
  private final VersioningSingletonModule module;

  private final Provider<Application> appProvider;

  public VersioningSingletonModule_ProvideVerStorageFactory(VersioningSingletonModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public VersionStorage get() {
    // appProvider.get() runs on every call and not in the constructor, so building this factory
    // does not itself request an Application.
    return provideVerStorage(module, appProvider.get());
  }

  public static VersioningSingletonModule_ProvideVerStorageFactory create(
      VersioningSingletonModule module, Provider<Application> appProvider) {
    return new VersioningSingletonModule_ProvideVerStorageFactory(module, appProvider);
  }

  public static VersionStorage provideVerStorage(VersioningSingletonModule module,
      Application app) {
    // A null from provideVerStorage ends in a NullPointerException from checkNotNullFromProvides
    // instead of a null result.
    return Preconditions.checkNotNullFromProvides(module.provideVerStorage(app));
  }
}
