/*
 * Creates the HostStore binding. get() resolves the swipe-back fragment and a HostStoreFactory,
 * then calls the module's provideHostStore with both and rejects a null result. Every get() call
 * builds again. In the hierarchy selector component this factory is wrapped in a scoped provider,
 * so it runs once, and the selector store factory and the controller share the same host store.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore;
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStoreFactory;
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.common.di.HierarchyPivSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HierarchyPivSelectorModule_ProvideHostStoreFactory implements Factory<HostStore> {
  private final HierarchyPivSelectorModule module;

  private final Provider<SwipeBackFragment> fragmentProvider;

  private final Provider<HostStoreFactory> hostStoreFactoryProvider;

  public HierarchyPivSelectorModule_ProvideHostStoreFactory(HierarchyPivSelectorModule module,
      Provider<SwipeBackFragment> fragmentProvider,
      Provider<HostStoreFactory> hostStoreFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.hostStoreFactoryProvider = hostStoreFactoryProvider;
  }

  @Override
  public HostStore get() {
    // The fragment is resolved before the host store factory, matching the module method's
    // parameter order; a failure in the first stops the second from being requested.
    return provideHostStore(module, fragmentProvider.get(), hostStoreFactoryProvider.get());
  }

  public static HierarchyPivSelectorModule_ProvideHostStoreFactory create(
      HierarchyPivSelectorModule module, Provider<SwipeBackFragment> fragmentProvider,
      Provider<HostStoreFactory> hostStoreFactoryProvider) {
    return new HierarchyPivSelectorModule_ProvideHostStoreFactory(module, fragmentProvider, hostStoreFactoryProvider);
  }

  public static HostStore provideHostStore(HierarchyPivSelectorModule instance,
      SwipeBackFragment fragment, HostStoreFactory hostStoreFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null host store from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideHostStore(fragment, hostStoreFactory));
  }
}
