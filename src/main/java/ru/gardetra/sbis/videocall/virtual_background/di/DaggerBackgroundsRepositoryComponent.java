/*
 * Builds the object graph behind BackgroundsRepository from a single VirtualBackgroundDependency.
 * factory().create(dependency) makes a fresh module and a component whose initialize method links
 * one provider per binding. Linking creates no objects; the module methods run only when
 * getRepository() asks the repository provider, which pulls the BackgroundContext and then the
 * path resolver, catalog, lifecycle, selection, personal and user-photo delegates through the
 * chain. Most providers are wrapped in DoubleCheck, so within one component those objects are
 * created once and shared by every consumer.
 */
package ru.gardetra.sbis.videocall.virtual_background.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsCache;
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundsRepository;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsCatalogDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsLifecycleDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPathResolverDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsPersonalDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsSelectionDelegate;
import ru.gardetra.sbis.videocall.virtual_background.data.delegates.BackgroundsUserPhotoDelegate;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.BackgroundsLoader;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBackgroundsRepositoryComponent {
  private DaggerBackgroundsRepositoryComponent() {
  }

  // Each call returns a new factory, and each create on it returns a new component with its own
  // caches.
  public static BackgroundsRepositoryComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BackgroundsRepositoryComponent.Factory {
    private Factory() {
    }

    @Override
    public BackgroundsRepositoryComponent create(VirtualBackgroundDependency dependency) {
      // A null dependency fails here before any provider is wired; InstanceFactory.create below
      // would also reject it.
      Preconditions.checkNotNull(dependency);
      // Each component gets a new module, so two components never share cached instances, even for
      // bindings marked PerApp.
      return new BackgroundsRepositoryComponentImpl(new BackgroundsRepositoryModule(), 
          dependency);
    }
  }

  public static final class BackgroundsRepositoryComponentImpl implements BackgroundsRepositoryComponent {
    private final BackgroundsRepositoryComponentImpl backgroundsRepositoryComponentImpl = this;

    private Provider<VirtualBackgroundDependency> dependencyProvider;

    /**
     * Unscoped, so every get() calls the module again; it is read when the scoped
     * BackgroundContext is first built.
     */
    private Provider<Context> provideContextProvider;

    private Provider<BackgroundsCache> provideBackgroundsCacheProvider;

    private Provider<BackgroundsLoader> provideBackgroundsLoaderProvider;

    /**
     * The state holder and login interface providers are unscoped, so each consumer that calls
     * get() receives whatever the module returns on that call rather than a cached value.
     */
    private Provider<VirtualBackgroundsStateHolder> provideBackgroundsStateHolderProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    /**
     * The context is built from the Android context, cache, loader, state holder and login
     * interface, and each of the six delegate providers below takes it as input.
     */
    private Provider<BackgroundContext> provideBackgroundContextProvider;

    private Provider<BackgroundsPathResolverDelegate> providePathResolverProvider;

    private Provider<BackgroundsCatalogDelegate> provideCatalogProvider;

    private Provider<BackgroundsLifecycleDelegate> provideLifecycleProvider;

    private Provider<BackgroundsSelectionDelegate> provideSelectionProvider;

    private Provider<BackgroundsPersonalDelegate> providePersonalProvider;

    private Provider<BackgroundsUserPhotoDelegate> provideUserPhotoProvider;

    private Provider<BackgroundsRepository> provideBackgroundsRepositoryProvider;

    private BackgroundsRepositoryComponentImpl(BackgroundsRepositoryModule backgroundsRepositoryModuleParam,
        VirtualBackgroundDependency dependencyParam) {

      initialize(backgroundsRepositoryModuleParam, dependencyParam);

    }

    /**
     * The assignments must stay in this order because each create call captures the provider
     * fields passed to it at that moment. Moving a line above the one that assigns its input would
     * hand a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BackgroundsRepositoryModule backgroundsRepositoryModuleParam,
        final VirtualBackgroundDependency dependencyParam) {
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      this.provideContextProvider = BackgroundsRepositoryModule_ProvideContextFactory.create(backgroundsRepositoryModuleParam, dependencyProvider);
      this.provideBackgroundsCacheProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideBackgroundsCacheFactory.create(backgroundsRepositoryModuleParam));
      this.provideBackgroundsLoaderProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideBackgroundsLoaderFactory.create(backgroundsRepositoryModuleParam, dependencyProvider));
      this.provideBackgroundsStateHolderProvider = BackgroundsRepositoryModule_ProvideBackgroundsStateHolderFactory.create(backgroundsRepositoryModuleParam, dependencyProvider);
      this.provideLoginInterfaceProvider = BackgroundsRepositoryModule_ProvideLoginInterfaceFactory.create(backgroundsRepositoryModuleParam, dependencyProvider);
      this.provideBackgroundContextProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideBackgroundContextFactory.create(backgroundsRepositoryModuleParam, provideContextProvider, provideBackgroundsCacheProvider, provideBackgroundsLoaderProvider, provideBackgroundsStateHolderProvider, provideLoginInterfaceProvider));
      this.providePathResolverProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvidePathResolverFactory.create(backgroundsRepositoryModuleParam, provideBackgroundContextProvider));
      // The catalog needs the path resolver, and the lifecycle and personal delegates need the
      // catalog, which fixes the order of these lines.
      this.provideCatalogProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideCatalogFactory.create(backgroundsRepositoryModuleParam, provideBackgroundContextProvider, providePathResolverProvider));
      this.provideLifecycleProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideLifecycleFactory.create(backgroundsRepositoryModuleParam, provideBackgroundContextProvider, provideCatalogProvider, provideLoginInterfaceProvider));
      this.provideSelectionProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideSelectionFactory.create(backgroundsRepositoryModuleParam, provideBackgroundContextProvider));
      this.providePersonalProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvidePersonalFactory.create(backgroundsRepositoryModuleParam, provideBackgroundContextProvider, provideCatalogProvider));
      this.provideUserPhotoProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideUserPhotoFactory.create(backgroundsRepositoryModuleParam, provideBackgroundContextProvider));
      // The repository joins six delegates, and each of them is scoped. As a result, a delegate it
      // receives is the same instance given to other consumers; for example, the catalog is shared
      // with the lifecycle and personal delegates.
      this.provideBackgroundsRepositoryProvider = DoubleCheck.provider(BackgroundsRepositoryModule_ProvideBackgroundsRepositoryFactory.create(backgroundsRepositoryModuleParam, provideLifecycleProvider, provideCatalogProvider, provideSelectionProvider, providePersonalProvider, providePathResolverProvider, provideUserPhotoProvider));
    }

    @Override
    public BackgroundsRepository getRepository() {
      // The first call builds the repository and everything it needs; later calls return the
      // cached instance, so two calls cause one module call.
      return provideBackgroundsRepositoryProvider.get();
    }
  }
}
