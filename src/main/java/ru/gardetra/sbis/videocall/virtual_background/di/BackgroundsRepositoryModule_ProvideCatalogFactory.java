/*
 * Builds the BackgroundsCatalogDelegate from a BackgroundContext and a
 * BackgroundsPathResolverDelegate. Both are read from their providers inside get() and passed with
 * the module to provideCatalog. The BackgroundContext type is the one built in this package from
 * the Android Context, cache, loader, state holder and login interface. The result is checked for
 * null, and nothing is cached in this class.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalogDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolverDelegate;

/**
 * PerApp appears only as metadata; the factory itself calls the module on every get().
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideCatalogFactory implements Factory<BackgroundsCatalogDelegate> {
  private final BackgroundsRepositoryModule module;

  private final Provider<BackgroundContext> contextProvider;

  private final Provider<BackgroundsPathResolverDelegate> pathResolverProvider;

  public BackgroundsRepositoryModule_ProvideCatalogFactory(BackgroundsRepositoryModule module,
      Provider<BackgroundContext> contextProvider,
      Provider<BackgroundsPathResolverDelegate> pathResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pathResolverProvider = pathResolverProvider;
  }

  @Override
  public BackgroundsCatalogDelegate get() {
    // The context is read before the path resolver, and if reading either throws, the module is
    // not called.
    return provideCatalog(module, contextProvider.get(), pathResolverProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideCatalogFactory create(
      BackgroundsRepositoryModule module, Provider<BackgroundContext> contextProvider,
      Provider<BackgroundsPathResolverDelegate> pathResolverProvider) {
    return new BackgroundsRepositoryModule_ProvideCatalogFactory(module, contextProvider, pathResolverProvider);
  }

  public static BackgroundsCatalogDelegate provideCatalog(BackgroundsRepositoryModule instance,
      BackgroundContext context, BackgroundsPathResolverDelegate pathResolver) {
    // A null from the module becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalog(context, pathResolver));
  }
}
