/*
 * Wraps a ContractorCardHostController_Factory as the component's Injector. Callers supply the
 * fragment and its InitCardData when they ask for a controller, not when the component is created.
 */
package ru.gardetra.sbis.contractors_card.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData;
import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment;
import ru.gardetra.sbis.contractors_card.host.ui.ContractorCardHostController;
import ru.gardetra.sbis.contractors_card.host.ui.ContractorCardHostController_Factory;

/**
 * Реализация фабрики для создания контроллера фрагмента.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractorCardHostComponent_Injector_Impl implements ContractorCardHostComponent.Injector {
  private final ContractorCardHostController_Factory delegateFactory;

  public ContractorCardHostComponent_Injector_Impl(ContractorCardHostController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContractorCardHostController inject(ContractorCardHostFragment view,
      InitCardData initData) {
    // Nothing is cached in this class; each call goes to the factory with the runtime fragment and
    // init data.
    return delegateFactory.get(view, initData);
  }

  public static Provider<ContractorCardHostComponent.Injector> create(
      ContractorCardHostController_Factory delegateFactory) {
    return InstanceFactory.create(new ContractorCardHostComponent_Injector_Impl(delegateFactory));
  }

  // This and create both wrap one new Injector in a provider that returns that same instance on
  // every get. They differ only in whether the result is typed as the javax.inject Provider or
  // Dagger's own Provider.
  public static dagger.internal.Provider<ContractorCardHostComponent.Injector> createFactoryProvider(
      ContractorCardHostController_Factory delegateFactory) {
    return InstanceFactory.create(new ContractorCardHostComponent_Injector_Impl(delegateFactory));
  }
}
