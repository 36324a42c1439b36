/*
 * Builds the BackgroundsLifecycleDelegate from a BackgroundContext, the catalog delegate and a
 * LoginInterface. All three are read from providers inside get() and passed with the module to
 * provideLifecycle. The catalog type is itself built from a BackgroundContext, so both delegates
 * take that same context type. The login interface type also feeds the BackgroundContext factory
 * in this package. The result is checked for null, nothing is cached here, and the PerApp scope is
 * metadata only.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalogDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsLifecycleDelegate;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackgroundsRepositoryModule_ProvideLifecycleFactory implements Factory<BackgroundsLifecycleDelegate> {
  private final BackgroundsRepositoryModule module;

  private final Provider<BackgroundContext> contextProvider;

  private final Provider<BackgroundsCatalogDelegate> catalogProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public BackgroundsRepositoryModule_ProvideLifecycleFactory(BackgroundsRepositoryModule module,
      Provider<BackgroundContext> contextProvider,
      Provider<BackgroundsCatalogDelegate> catalogProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.catalogProvider = catalogProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public BackgroundsLifecycleDelegate get() {
    // Providers are read in parameter order: context, then catalog, then login. An exception from
    // any of them stops the module call.
    return provideLifecycle(module, contextProvider.get(), catalogProvider.get(), loginInterfaceProvider.get());
  }

  public static BackgroundsRepositoryModule_ProvideLifecycleFactory create(
      BackgroundsRepositoryModule module, Provider<BackgroundContext> contextProvider,
      Provider<BackgroundsCatalogDelegate> catalogProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    // Stores the providers unchanged; none is read until get().
    return new BackgroundsRepositoryModule_ProvideLifecycleFactory(module, contextProvider, catalogProvider, loginInterfaceProvider);
  }

  public static BackgroundsLifecycleDelegate provideLifecycle(BackgroundsRepositoryModule instance,
      BackgroundContext context, BackgroundsCatalogDelegate catalog,
      LoginInterface loginInterface) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(context, catalog, loginInterface));
  }
}
