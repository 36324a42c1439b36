/*
 * Builds an AchievementCreationViewController from the host fragment, the CreationRouter, the
 * AchievementCreationStoreFactory and the fragment open args. Each get reads all four providers
 * and calls the constructor. Within the component, the router and store-factory providers are
 * cached, so repeated builds would share them. The component also wraps this factory in
 * DoubleCheck, so getViewController returns a single controller.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.creation_host.AchievementCreationHost;
import ru.gardetra.sbis.achievements.feature.creation_host.store.AchievementCreationStoreFactory;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.CreationRouter;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementCreationViewController_Factory implements Factory<AchievementCreationViewController> {
  private final Provider<AchievementCreationHost> fragmentProvider;

  private final Provider<CreationRouter> routerProvider;

  private final Provider<AchievementCreationStoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  public AchievementCreationViewController_Factory(
      Provider<AchievementCreationHost> fragmentProvider, Provider<CreationRouter> routerProvider,
      Provider<AchievementCreationStoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
  }

  @Override
  public AchievementCreationViewController get() {
    // Reading routerProvider and storeFactoryProvider here is what first triggers construction of
    // the router and of the store factory with its StoreFactory in the component.
    return newInstance(fragmentProvider.get(), routerProvider.get(), storeFactoryProvider.get(), openArgsProvider.get());
  }

  public static AchievementCreationViewController_Factory create(
      Provider<AchievementCreationHost> fragmentProvider, Provider<CreationRouter> routerProvider,
      Provider<AchievementCreationStoreFactory> storeFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider) {
    return new AchievementCreationViewController_Factory(fragmentProvider, routerProvider, storeFactoryProvider, openArgsProvider);
  }

  public static AchievementCreationViewController newInstance(AchievementCreationHost fragment,
      CreationRouter router, AchievementCreationStoreFactory storeFactory,
      FragmentOpenArgs openArgs) {
    // The open args reach the controller directly and also, through the router, via
    // DiModule.provideRouter, so both see the same caller-supplied object.
    return new AchievementCreationViewController(fragment, router, storeFactory, openArgs);
  }
}
