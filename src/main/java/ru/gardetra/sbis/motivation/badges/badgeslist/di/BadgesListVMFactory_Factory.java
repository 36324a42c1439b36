/*
 * Creates BadgesListVMFactory instances from six dependencies: the list screen view model, the
 * badges interactor, the list entity, the RxBus, the filter entity and the resource provider. get
 * pulls each one from its provider and forwards them to newInstance, which calls the constructor
 * directly. create and newInstance are static, so callers can either wire this factory or build
 * one instance without it. The class has no scope, so every get returns a new BadgesListVMFactory,
 * although the providers it reads from may return shared instances.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.BadgesListInteractor;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity;
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListVMFactory_Factory implements Factory<BadgesListVMFactory> {
  private final Provider<ListScreenVMImpl<BadgesListEntity>> plainListVMProvider;

  private final Provider<BadgesListInteractor> interactorProvider;

  private final Provider<BadgesListEntity> entityProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FilterEntity> filterSettingProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BadgesListVMFactory_Factory(
      Provider<ListScreenVMImpl<BadgesListEntity>> plainListVMProvider,
      Provider<BadgesListInteractor> interactorProvider,
      Provider<BadgesListEntity> entityProvider, Provider<RxBus> rxBusProvider,
      Provider<FilterEntity> filterSettingProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.plainListVMProvider = plainListVMProvider;
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.rxBusProvider = rxBusProvider;
    this.filterSettingProvider = filterSettingProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BadgesListVMFactory get() {
    // Providers are read in constructor-argument order. In the component, the RxBus and resource
    // providers read through to the common singleton component on each call, while the other four
    // are DoubleCheck-wrapped and return that component's single instance.
    return newInstance(plainListVMProvider.get(), interactorProvider.get(), entityProvider.get(), rxBusProvider.get(), filterSettingProvider.get(), resourceProvider.get());
  }

  public static BadgesListVMFactory_Factory create(
      Provider<ListScreenVMImpl<BadgesListEntity>> plainListVMProvider,
      Provider<BadgesListInteractor> interactorProvider,
      Provider<BadgesListEntity> entityProvider, Provider<RxBus> rxBusProvider,
      Provider<FilterEntity> filterSettingProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BadgesListVMFactory_Factory(plainListVMProvider, interactorProvider, entityProvider, rxBusProvider, filterSettingProvider, resourceProvider);
  }

  // Performs no null checks of its own; each argument goes to the BadgesListVMFactory constructor
  // as is.
  public static BadgesListVMFactory newInstance(
      ListScreenVMImpl<BadgesListEntity> plainListVM, BadgesListInteractor interactor,
      BadgesListEntity entity, RxBus rxBus, FilterEntity filterSetting,
      ResourceProvider resourceProvider) {
    return new BadgesListVMFactory(plainListVM, interactor, entity, rxBus, filterSetting, resourceProvider);
  }
}
