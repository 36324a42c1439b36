/*
 * Wires the salary master-detail host screen from four inputs: the fragment, an employee UUID,
 * open arguments and result keys. The Factory checks each input for null and builds a component
 * that owns its own module instance. The component turns those values into providers and chains
 * providers for the router, StoreFactory, salary repository, host store factory, store and view
 * controller, each memoized per component. Nothing beyond the bound instances is built until
 * getViewController runs.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStore;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStoreFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostRouter;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostRouter_Factory;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostViewController;
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.ui.SalaryMasterDetailHostViewController_Factory;
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository;

@DaggerGenerated
public final class DaggerSalaryMasterDetailHostComponent {
  private DaggerSalaryMasterDetailHostComponent() {
  }

  /**
   * Returns a new stateless Factory on every call; each create on it gives an independent
   * component with its own memoized objects.
   */
  public static SalaryMasterDetailHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalaryMasterDetailHostComponent.Factory {
    private Factory() {
    }

    @Override
    public SalaryMasterDetailHostComponent create(SalaryMasterDetailHostFragment fragment,
        UUID employeeUUID, FragmentOpenArgs openArgs, ResultKeys resultKeys) {
      // A null argument fails here with NullPointerException before any provider exists, instead
      // of later inside the store or router.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(employeeUUID);
      Preconditions.checkNotNull(openArgs);
      Preconditions.checkNotNull(resultKeys);
      // The module is created here rather than passed in, so callers cannot supply their own
      // module instance.
      return new SalaryMasterDetailHostComponentImpl(new SalaryMasterDetailHostModule(), fragment, employeeUUID, openArgs, resultKeys);
    }
  }

  public static final class SalaryMasterDetailHostComponentImpl implements SalaryMasterDetailHostComponent {
    private final SalaryMasterDetailHostComponentImpl salaryMasterDetailHostComponentImpl = this;

    private Provider<SalaryMasterDetailHostFragment> fragmentProvider;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<ResultKeys> resultKeysProvider;

    private Provider<SalaryMasterDetailHostRouter> salaryMasterDetailHostRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<SalaryRepository> provideSalaryRepositoryProvider;

    private Provider<SalaryMasterDetailHostStoreFactory> salaryMasterDetailHostStoreFactoryProvider;

    private Provider<SalaryMasterDetailHostStore> provideStoreProvider;

    private Provider<SalaryMasterDetailHostViewController> salaryMasterDetailHostViewControllerProvider;

    private SalaryMasterDetailHostComponentImpl(SalaryMasterDetailHostModule salaryMasterDetailHostModuleParam,
        SalaryMasterDetailHostFragment fragmentParam, UUID employeeUUIDParam,
        FragmentOpenArgs openArgsParam, ResultKeys resultKeysParam) {

      initialize(salaryMasterDetailHostModuleParam, fragmentParam, employeeUUIDParam, openArgsParam, resultKeysParam);

    }

    private void initialize(final SalaryMasterDetailHostModule salaryMasterDetailHostModuleParam,
        final SalaryMasterDetailHostFragment fragmentParam, final UUID employeeUUIDParam,
        final FragmentOpenArgs openArgsParam, final ResultKeys resultKeysParam) {
      // Bound instances are wrapped as they are: their providers hand back exactly the objects
      // given to create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.resultKeysProvider = InstanceFactory.create(resultKeysParam);
      // Assignment order matters: each create call captures the provider fields as they stand, so
      // a provider must be assigned before any line that passes it on, or the later factory would
      // hold null.
      this.salaryMasterDetailHostRouterProvider = DoubleCheck.provider(SalaryMasterDetailHostRouter_Factory.create(fragmentProvider, openArgsProvider, resultKeysProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(SalaryMasterDetailHostModule_ProvideStoreFactoryFactory.create(salaryMasterDetailHostModuleParam));
      // The employee UUID is bound under the person UUID provider that the store factory consumes.
      this.personUUIDProvider = InstanceFactory.create(employeeUUIDParam);
      this.provideSalaryRepositoryProvider = DoubleCheck.provider(SalaryMasterDetailHostModule_ProvideSalaryRepositoryFactory.create(salaryMasterDetailHostModuleParam));
      // DoubleCheck makes the store factory a single instance per component, so the store built on
      // the next line reuses it on every request.
      this.salaryMasterDetailHostStoreFactoryProvider = DoubleCheck.provider(SalaryMasterDetailHostStoreFactory_Factory.create(provideStoreFactoryProvider, openArgsProvider, fragmentProvider, personUUIDProvider, provideSalaryRepositoryProvider));
      this.provideStoreProvider = DoubleCheck.provider(SalaryMasterDetailHostModule_ProvideStoreFactory.create(salaryMasterDetailHostModuleParam, fragmentProvider, salaryMasterDetailHostStoreFactoryProvider));
      // The view controller receives the same router, result keys and store instances as any other
      // consumer in this component, because the router and store are wrapped in DoubleCheck and
      // the keys are a bound instance.
      this.salaryMasterDetailHostViewControllerProvider = DoubleCheck.provider(SalaryMasterDetailHostViewController_Factory.create(fragmentProvider, salaryMasterDetailHostRouterProvider, resultKeysProvider, provideStoreProvider));
    }

    @Override
    public SalaryMasterDetailHostViewController getViewController() {
      // The first call builds the controller and, through it, the router, store factory,
      // repository and store; later calls return the cached controller.
      return salaryMasterDetailHostViewControllerProvider.get();
    }
  }
}
