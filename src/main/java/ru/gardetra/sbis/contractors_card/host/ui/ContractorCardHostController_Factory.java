/*
 * Creates ContractorCardHostController objects from two kinds of input. The fragment and
 * InitCardData come from the caller on each get. The store factory and router are drawn from
 * providers kept since create. newInstance makes the one constructor call, with arguments in the
 * order view, initCardData, storeFactory, router.
 */
package ru.gardetra.sbis.contractors_card.host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.contractors_card.contractorinfo.model.InitCardData;
import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment;
import ru.gardetra.sbis.contractors_card.host.ContractorHostRouter;
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractorCardHostController_Factory {
  private final Provider<ContractorCardHostStoreFactory> storeFactoryProvider;

  private final Provider<ContractorHostRouter> routerProvider;

  public ContractorCardHostController_Factory(Provider<ContractorCardHostStoreFactory> storeFactoryProvider,
      Provider<ContractorHostRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ContractorCardHostController get(ContractorCardHostFragment view,
      InitCardData initCardData) {
    // The providers are read again on every call. view and initCardData pass straight through with
    // no checks, so a null reaches the controller constructor unchanged.
    return newInstance(view, initCardData, storeFactoryProvider.get(), routerProvider.get());
  }

  public static ContractorCardHostController_Factory create(
      Provider<ContractorCardHostStoreFactory> storeFactoryProvider,
      Provider<ContractorHostRouter> routerProvider) {
    return new ContractorCardHostController_Factory(storeFactoryProvider, routerProvider);
  }

  public static ContractorCardHostController newInstance(ContractorCardHostFragment view,
      InitCardData initCardData, ContractorCardHostStoreFactory storeFactory,
      ContractorHostRouter router) {
    return new ContractorCardHostController(view, initCardData, storeFactory, router);
  }
}
