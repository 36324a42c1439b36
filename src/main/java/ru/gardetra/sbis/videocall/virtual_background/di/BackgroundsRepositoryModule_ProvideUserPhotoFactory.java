/*
 * Produces the BackgroundsUserPhotoDelegate by passing the BackgroundContext from its provider to
 * the module's provideUserPhoto method, then checking the result for null. Like the other delegate
 * factories it does no caching itself; the component's DoubleCheck wrapper turns the PerApp scope
 * into one instance per component.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsUserPhotoDelegate;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideUserPhotoFactory implements Factory<BackgroundsUserPhotoDelegate> {
  private final BackgroundsRepositoryModule module;

  private final Provider<BackgroundContext> contextProvider;

  public BackgroundsRepositoryModule_ProvideUserPhotoFactory(BackgroundsRepositoryModule module,
      Provider<BackgroundContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundsUserPhotoDelegate get() {
    // The context provider is queried only here, so this delegate gets the same shared context as
    // the others whenever the component's context provider is scoped.
    return provideUserPhoto(module, contextProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideUserPhotoFactory create(
      BackgroundsRepositoryModule module, Provider<BackgroundContext> contextProvider) {
    return new BackgroundsRepositoryModule_ProvideUserPhotoFactory(module, contextProvider);
  }

  public static BackgroundsUserPhotoDelegate provideUserPhoto(BackgroundsRepositoryModule instance,
      BackgroundContext context) {
    // A null from provideUserPhoto stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPhoto(context));
  }
}
