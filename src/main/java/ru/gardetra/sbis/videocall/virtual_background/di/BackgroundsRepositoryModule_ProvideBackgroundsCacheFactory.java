/*
 * Produces a BackgroundsCache by calling the module's no-argument provideBackgroundsCache each
 * time get() runs, with no other inputs.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsCache;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideBackgroundsCacheFactory implements Factory<BackgroundsCache> {
  private final BackgroundsRepositoryModule module;

  public BackgroundsRepositoryModule_ProvideBackgroundsCacheFactory(
      BackgroundsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public BackgroundsCache get() {
    // No instance is kept here, so two get() calls ask the module twice.
    return provideBackgroundsCache(module);
  }

  public static BackgroundsRepositoryModule_ProvideBackgroundsCacheFactory create(
      BackgroundsRepositoryModule module) {
    return new BackgroundsRepositoryModule_ProvideBackgroundsCacheFactory(module);
  }

  public static BackgroundsCache provideBackgroundsCache(BackgroundsRepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsCache());
  }
}
