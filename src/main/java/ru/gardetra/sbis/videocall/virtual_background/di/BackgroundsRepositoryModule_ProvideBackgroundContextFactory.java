/*
 * Builds a BackgroundContext by reading the Android Context, cache, loader, state holder and login
 * interface from their providers, then handing them with the module to the module's own
 * provideBackgroundContext. The providers are stored at construction but read only inside get(),
 * so every dependency is resolved at call time, in parameter order. The factory keeps no instance
 * of its own, so each get() asks the module again. The PerApp scope on the class is only recorded
 * as metadata here.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsCache;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoader;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideBackgroundContextFactory implements Factory<BackgroundContext> {
  // The module holds the construction logic; this class only gathers its arguments.
  private final BackgroundsRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BackgroundsCache> cacheProvider;

  private final Provider<BackgroundsLoader> loaderProvider;

  private final Provider<VirtualBackgroundsStateHolder> stateHolderProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public BackgroundsRepositoryModule_ProvideBackgroundContextFactory(
      BackgroundsRepositoryModule module, Provider<Context> contextProvider,
      Provider<BackgroundsCache> cacheProvider, Provider<BackgroundsLoader> loaderProvider,
      Provider<VirtualBackgroundsStateHolder> stateHolderProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.loaderProvider = loaderProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public BackgroundContext get() {
    // If any provider throws, the later providers are not read and the module is never called.
    return provideBackgroundContext(module, contextProvider.get(), cacheProvider.get(), loaderProvider.get(), stateHolderProvider.get(), loginInterfaceProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideBackgroundContextFactory create(
      BackgroundsRepositoryModule module, Provider<Context> contextProvider,
      Provider<BackgroundsCache> cacheProvider, Provider<BackgroundsLoader> loaderProvider,
      Provider<VirtualBackgroundsStateHolder> stateHolderProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new BackgroundsRepositoryModule_ProvideBackgroundContextFactory(module, contextProvider, cacheProvider, loaderProvider, stateHolderProvider, loginInterfaceProvider);
  }

  // Static, so callers holding ready instances can skip the providers. checkNotNullFromProvides
  // throws a NullPointerException if the module returns null, so this path never yields null.
  public static BackgroundContext provideBackgroundContext(BackgroundsRepositoryModule instance,
      Context context, BackgroundsCache cache, BackgroundsLoader loader,
      VirtualBackgroundsStateHolder stateHolder, LoginInterface loginInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundContext(context, cache, loader, stateHolder, loginInterface));
  }
}
