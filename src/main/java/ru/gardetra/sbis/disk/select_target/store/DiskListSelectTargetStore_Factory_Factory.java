/*
 * Supplies DiskListSelectTargetStore.Factory objects that need both a StoreFactory and a
 * NavigationService. The two providers come from create() or the constructor and are resolved only
 * inside get(), which forwards the results to newInstance. No instance is cached, so each get()
 * yields a new factory.
 */
package ru.gardetra.sbis.disk.select_target.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiskListSelectTargetStore_Factory_Factory implements Factory<DiskListSelectTargetStore.Factory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  public DiskListSelectTargetStore_Factory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<NavigationService> navigationServiceProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.navigationServiceProvider = navigationServiceProvider;
  }

  @Override
  public DiskListSelectTargetStore.Factory get() {
    return newInstance(storeFactoryProvider.get(), navigationServiceProvider.get());
  }

  public static DiskListSelectTargetStore_Factory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<NavigationService> navigationServiceProvider) {
    return new DiskListSelectTargetStore_Factory_Factory(storeFactoryProvider, navigationServiceProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so a caller holding a
   * StoreFactory and a NavigationService can skip the providers. The argument order follows the
   * constructor's.
   */
  public static DiskListSelectTargetStore.Factory newInstance(StoreFactory storeFactory,
      NavigationService navigationService) {
    return new DiskListSelectTargetStore.Factory(storeFactory, navigationService);
  }
}
