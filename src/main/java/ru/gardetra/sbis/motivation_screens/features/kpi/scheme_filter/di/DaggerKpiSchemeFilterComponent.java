/*
 * Builds the scheme-filter dependency graph. factory() returns a Factory whose create() checks six
 * runtime arguments for null and hands them, with a fresh KpiSchemeFilterModule, to
 * KpiSchemeFilterComponentImpl. That implementation wires its providers once in initialize().
 * Caller-supplied values become constant providers, and the module bindings for the store factory,
 * controller and repository are memoized per component. These feed the store-factory and
 * controller factories, and injector() returns an Injector that builds a KpiSchemeFilterController
 * for a given fragment.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.MotivationController;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.KpiSchemeFilterController_Factory;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation.view.KpiSchemeFilterView;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store.KpiSchemeFilterStoreFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKpiSchemeFilterComponent {
  // The private constructor means instances can be reached only through the static factory()
  // method.
  private DaggerKpiSchemeFilterComponent() {
  }

  public static KpiSchemeFilterComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements KpiSchemeFilterComponent.Factory {
    @Override
    public KpiSchemeFilterComponent create(MotivationComponent mainComponent,
        KpiScheme initialSelection, Period period, UUID personUuid,
        SchemeUpdater.Provider schemeUpdaterProvider, KpiSchemeFilterView.Factory viewFactory) {
      // Nulls are rejected up front with a NullPointerException before any provider is wired. A
      // missing argument therefore fails at component creation rather than on first injection.
      Preconditions.checkNotNull(mainComponent);
      Preconditions.checkNotNull(initialSelection);
      Preconditions.checkNotNull(period);
      Preconditions.checkNotNull(personUuid);
      Preconditions.checkNotNull(schemeUpdaterProvider);
      Preconditions.checkNotNull(viewFactory);
      // Each create() call gets its own module and component, so memoized bindings are shared only
      // within that one component.
      return new KpiSchemeFilterComponentImpl(new KpiSchemeFilterModule(), mainComponent, initialSelection, period, personUuid, schemeUpdaterProvider, viewFactory);
    }
  }

  private static final class KpiSchemeFilterComponentImpl implements KpiSchemeFilterComponent {
    private final KpiSchemeFilterComponentImpl kpiSchemeFilterComponentImpl = this;

    private Provider<KpiSchemeFilterView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<KpiScheme> initialSelectionProvider;

    private Provider<Period> periodProvider;

    private Provider<UUID> personUuidProvider;

    private Provider<DependencyProvider<MotivationController>> provideControllerProvider;

    private Provider<KpiSchemeFilterRepository> provideRepositoryProvider;

    private Provider<KpiSchemeFilterStoreFactory> kpiSchemeFilterStoreFactoryProvider;

    private Provider<SchemeUpdater.Provider> schemeUpdaterProvider;

    /**
     * This field is held as the concrete factory type rather than as a Provider because the
     * injector calls its get(fragment) overload, which takes the fragment as a runtime argument.
     */
    private KpiSchemeFilterController_Factory kpiSchemeFilterControllerProvider;

    private Provider<KpiSchemeFilterComponent.Injector> injectorProvider;

    private KpiSchemeFilterComponentImpl(KpiSchemeFilterModule kpiSchemeFilterModuleParam,
        MotivationComponent mainComponentParam, KpiScheme initialSelectionParam,
        Period periodParam, UUID personUuidParam,
        SchemeUpdater.Provider schemeUpdaterProviderParam,
        KpiSchemeFilterView.Factory viewFactoryParam) {
      initialize(kpiSchemeFilterModuleParam, mainComponentParam, initialSelectionParam, periodParam, personUuidParam, schemeUpdaterProviderParam, viewFactoryParam);
    }

    private void initialize(final KpiSchemeFilterModule kpiSchemeFilterModuleParam,
        final MotivationComponent mainComponentParam, KpiScheme initialSelectionParam,
        Period periodParam, UUID personUuidParam,
        SchemeUpdater.Provider schemeUpdaterProviderParam,
        KpiSchemeFilterView.Factory viewFactoryParam) {
      // InstanceFactory wraps a caller-supplied value so it can be passed wherever a Provider is
      // expected. Every get() on it returns that same object.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck.provider memoizes its binding. The module method runs on the first get(), and
      // that result is returned on every later call from this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(KpiSchemeFilterModule_ProvideStoreFactoryFactory.create(kpiSchemeFilterModuleParam));
      this.initialSelectionProvider = InstanceFactory.create(initialSelectionParam);
      this.periodProvider = InstanceFactory.create(periodParam);
      this.personUuidProvider = InstanceFactory.create(personUuidParam);
      this.provideControllerProvider = DoubleCheck.provider(KpiSchemeFilterModule_ProvideControllerFactory.create(kpiSchemeFilterModuleParam));
      // The repository factory receives provideControllerProvider, so that memoized provider must
      // be assigned before this line. Reordering the two lines would pass a null provider.
      this.provideRepositoryProvider = DoubleCheck.provider(KpiSchemeFilterModule_ProvideRepositoryFactory.create(kpiSchemeFilterModuleParam, provideControllerProvider));
      // This binding is not memoized, so every request for KpiSchemeFilterStoreFactory builds a
      // new one. The store factory and repository it receives are still the shared memoized
      // instances.
      this.kpiSchemeFilterStoreFactoryProvider = KpiSchemeFilterStoreFactory_Factory.create(provideStoreFactoryProvider, initialSelectionProvider, periodProvider, personUuidProvider, provideRepositoryProvider);
      this.schemeUpdaterProvider = InstanceFactory.create(schemeUpdaterProviderParam);
      // The raw dagger.internal.Factory cast makes the InstanceFactory-backed provider match the
      // controller factory's parameter type. InstanceFactory implements Factory, so the cast
      // succeeds at runtime.
      this.kpiSchemeFilterControllerProvider = KpiSchemeFilterController_Factory.create(viewFactoryProvider, kpiSchemeFilterStoreFactoryProvider, (dagger.internal.Factory) schemeUpdaterProvider);
      // Wraps the controller factory in a single injector instance held by an InstanceFactory, so
      // injector() hands out that same object on each call.
      this.injectorProvider = KpiSchemeFilterComponent_Injector_Impl.createFactoryProvider(kpiSchemeFilterControllerProvider);
    }

    @Override
    public KpiSchemeFilterComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
