/*
 * Provides a CoroutineContext for the blocked screen by passing a DispatcherProvider to
 * provideExContext on the held BlockedModule. The dispatcher provider is resolved on each get().
 * The static provideExContext checks the result before returning, so a component gets either a
 * context or a NullPointerException. How the context is built from the dispatcher provider is
 * decided inside the module.
 */
package ru.gardetra.sbis.login.screens.blocked.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedModule_ProvideExContextFactory implements Factory<CoroutineContext> {
  private final BlockedModule module;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  public BlockedModule_ProvideExContextFactory(BlockedModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public CoroutineContext get() {
    return provideExContext(module, dispatcherProviderProvider.get());
  }

  public static BlockedModule_ProvideExContextFactory create(BlockedModule module, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new BlockedModule_ProvideExContextFactory(module, dispatcherProviderProvider);
  }

  // Can be called directly with a dispatcher provider already at hand. The check throws if the
  // module returns null.
  public static CoroutineContext provideExContext(BlockedModule instance, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideExContext(dispatcherProvider));
  }
}
