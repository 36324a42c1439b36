/*
 * Builds the BackgroundsPathResolverDelegate from the shared BackgroundContext by calling the
 * module's providePathResolver method with the context taken from its provider. The static method
 * makes the call and the null check, and get() only resolves the argument before delegating to it.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolverDelegate;

/**
 * The PerApp scope recorded here takes effect because the component wraps this factory in
 * DoubleCheck; the factory by itself would call the module on every get().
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
public final class BackgroundsRepositoryModule_ProvidePathResolverFactory implements Factory<BackgroundsPathResolverDelegate> {
  private final BackgroundsRepositoryModule module;

  private final Provider<BackgroundContext> contextProvider;

  public BackgroundsRepositoryModule_ProvidePathResolverFactory(
      BackgroundsRepositoryModule module, Provider<BackgroundContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundsPathResolverDelegate get() {
    return providePathResolver(module, contextProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvidePathResolverFactory create(
      BackgroundsRepositoryModule module, Provider<BackgroundContext> contextProvider) {
    return new BackgroundsRepositoryModule_ProvidePathResolverFactory(module, contextProvider);
  }

  public static BackgroundsPathResolverDelegate providePathResolver(
      BackgroundsRepositoryModule instance, BackgroundContext context) {
    // A null result from the module becomes a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePathResolver(context));
  }
}
