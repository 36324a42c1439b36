/*
 * Assembles the contractor card host component for one fragment: Factory.create rejects a null
 * fragment, makes a fresh ContractorCardHostModule and builds ContractorCardHostComponentImpl,
 * which wires its providers once in initialize. Module providers for the store factory, review
 * feature and router are each cached per component. They feed a ContractorCardHostStoreFactory
 * provider and then a controller factory. That factory backs a single Injector, which callers get
 * from injector() and use to build controllers.
 */
package ru.gardetra.sbis.contractors_card.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.contractors_card.host.ContractorCardHostFragment;
import ru.gardetra.sbis.contractors_card.host.ContractorHostRouter;
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStoreFactory;
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStoreFactory_Factory;
import ru.gardetra.sbis.contractors_card.host.ui.ContractorCardHostController_Factory;
import ru.gardetra.sbis.review.decl.ReviewFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContractorCardHostComponent {
  private DaggerContractorCardHostComponent() {
  }

  public static ContractorCardHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ContractorCardHostComponent.Factory {
    @Override
    public ContractorCardHostComponent create(ContractorCardHostFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new module per component means each component gets its own cached store factory, review
      // feature and router.
      return new ContractorCardHostComponentImpl(new ContractorCardHostModule(), fragment);
    }

    private Factory() {
    }
  }

  public static final class ContractorCardHostComponentImpl implements ContractorCardHostComponent {
    private final ContractorCardHostComponentImpl contractorCardHostComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ReviewFeature> provideReviewFeatureProvider;

    private Provider<ContractorCardHostStoreFactory> contractorCardHostStoreFactoryProvider;

    private Provider<ContractorHostRouter> provideRouterProvider;

    private ContractorCardHostController_Factory contractorCardHostControllerProvider;

    private Provider<ContractorCardHostComponent.Injector> injectorProvider;

    private ContractorCardHostComponentImpl(ContractorCardHostModule contractorCardHostModuleParam,
        ContractorCardHostFragment fragmentParam) {

      initialize(contractorCardHostModuleParam, fragmentParam);

    }

    private void initialize(final ContractorCardHostModule contractorCardHostModuleParam,
        final ContractorCardHostFragment fragmentParam) {
      // With DoubleCheck, the first get calls the module and later gets on this component return
      // that same instance, with locking for concurrent first calls.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ContractorCardHostModule_ProvideStoreFactoryFactory.create(contractorCardHostModuleParam));
      this.provideReviewFeatureProvider = DoubleCheck.provider(ContractorCardHostModule_ProvideReviewFeatureFactory.create(contractorCardHostModuleParam));
      // This is not wrapped in DoubleCheck, so nothing in this component caches the store factory.
      // Its two dependency providers must already be assigned above, which is why the order
      // matters.
      this.contractorCardHostStoreFactoryProvider = ContractorCardHostStoreFactory_Factory.create(provideStoreFactoryProvider, provideReviewFeatureProvider);
      this.provideRouterProvider = DoubleCheck.provider(ContractorCardHostModule_ProvideRouterFactory.create(contractorCardHostModuleParam));
      this.contractorCardHostControllerProvider = ContractorCardHostController_Factory.create(contractorCardHostStoreFactoryProvider, provideRouterProvider);
      // The injector instance is created once here, and injector() returns that same instance on
      // every call.
      this.injectorProvider = ContractorCardHostComponent_Injector_Impl.createFactoryProvider(contractorCardHostControllerProvider);
    }

    @Override
    public ContractorCardHostComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
