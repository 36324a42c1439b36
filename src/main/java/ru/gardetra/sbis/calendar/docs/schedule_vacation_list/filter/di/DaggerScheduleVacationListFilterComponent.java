/*
 * Builds the dependency graph for the vacation list filter screen. The factory checks the seven
 * creation arguments and passes them, with a fresh module, to the component implementation.
 * initialize wraps each argument in an InstanceFactory, memoizes the module's StoreFactory and
 * router with DoubleCheck, and chains them into the filter store factory provider and the
 * controller factory. injector then returns an Injector that passes a fragment to that controller
 * factory to obtain a ScheduleVacationListFilterController.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStoreFactory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStoreFactory_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterController_Factory;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterRouter;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterView;
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType;

import unnamed.AccessMarker;

@DaggerGenerated
public final class DaggerScheduleVacationListFilterComponent {
  private DaggerScheduleVacationListFilterComponent() {}

  /**
   * Each call returns a new stateless Factory; every create call builds a separate module and
   * provider set, so components share nothing.
   */
  public static ScheduleVacationListFilterComponent.Factory factory() {
    // Goes through the public marker constructor, because the no-argument one is private.
    return new Factory(null);
  }

  public static final class Factory implements ScheduleVacationListFilterComponent.Factory {
    // Synthetic accessor constructor; the argument is unused.
    public Factory(AccessMarker marker) {
      this();
    }

    @Override
    public ScheduleVacationListFilterComponent create(
        ScheduleVacationListViewType viewType,
        ScheduleVacationListDivisionType divisionType,
        ScheduleVacationListHiredType hiredType,
        List<? extends VSViolationType> violationTypes,
        ScheduleVacationListChangesType changesType,
        boolean withChanges,
        Function1<? super View, ? extends ScheduleVacationListFilterView> viewFactory) {
      Preconditions.checkNotNull(viewType);
      Preconditions.checkNotNull(divisionType);
      Preconditions.checkNotNull(hiredType);
      Preconditions.checkNotNull(violationTypes);
      Preconditions.checkNotNull(changesType);
      // withChanges is a primitive boolean, autoboxed for this call, so this check never fails.
      Preconditions.checkNotNull(withChanges);
      Preconditions.checkNotNull(viewFactory);
      // A new module per create, so each component gets its own memoized StoreFactory and router;
      // the boolean is boxed once to match the Boolean provider.
      return new ScheduleVacationListFilterComponentImpl(new ScheduleVacationListFilterModule(), viewType, divisionType, hiredType, violationTypes, changesType, Boolean.valueOf(withChanges), viewFactory, null);
    }

    private Factory() {}
  }

  /**
   * Holds one provider per dependency; all of them are assigned in initialize and never reassigned
   * afterwards.
   */
  public static final class ScheduleVacationListFilterComponentImpl implements ScheduleVacationListFilterComponent {
    private final ScheduleVacationListFilterComponentImpl scheduleVacationListFilterComponentImpl = this;

    private Provider<Function1<? super View, ? extends ScheduleVacationListFilterView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ScheduleVacationListViewType> viewTypeProvider;

    private Provider<ScheduleVacationListDivisionType> divisionTypeProvider;

    private Provider<ScheduleVacationListHiredType> hiredTypeProvider;

    private Provider<ScheduleVacationListChangesType> changesTypeProvider;

    private Provider<List<? extends VSViolationType>> violationTypesProvider;

    private Provider<ScheduleVacationListFilterStoreFactory> scheduleVacationListFilterStoreFactoryProvider;

    private Provider<ScheduleVacationListFilterRouter> provideRouterProvider;

    private Provider<Boolean> withChangesProvider;

    /**
     * Typed as the controller's generated factory rather than a Provider, because the injector
     * calls its get with the fragment; it holds the four providers handed to it in initialize.
     */
    private ScheduleVacationListFilterController_Factory scheduleVacationListFilterControllerProvider;

    private Provider<ScheduleVacationListFilterComponent.Injector> injectorProvider;

    // Synthetic accessor constructor; the last argument is unused.
    public ScheduleVacationListFilterComponentImpl(ScheduleVacationListFilterModule module,
        ScheduleVacationListViewType viewType, ScheduleVacationListDivisionType divisionType,
        ScheduleVacationListHiredType hiredType, List violationTypes, ScheduleVacationListChangesType changesType,
        Boolean withChanges, Function1 viewFactory, AccessMarker marker) {
      // Delegates to the private constructor and drops the marker; the raw List and Function1 are
      // passed on unchecked.
      this(module, viewType, divisionType, hiredType, violationTypes, changesType, withChanges, viewFactory);
    }

    private ScheduleVacationListFilterComponentImpl(ScheduleVacationListFilterModule module,
        ScheduleVacationListViewType viewType, ScheduleVacationListDivisionType divisionType,
        ScheduleVacationListHiredType hiredType, List<? extends VSViolationType> violationTypes,
        ScheduleVacationListChangesType changesType, Boolean withChanges,
        Function1<? super View, ? extends ScheduleVacationListFilterView> viewFactory) {

      initialize(module, viewType, divisionType, hiredType, violationTypes, changesType, withChanges, viewFactory);

    }

    /**
     * Order matters: each create call captures the current field values, so every provider must be
     * assigned before any factory that takes it, or that factory would receive null.
     */
    private void initialize(ScheduleVacationListFilterModule module,
        ScheduleVacationListViewType viewType, ScheduleVacationListDivisionType divisionType,
        ScheduleVacationListHiredType hiredType, List<? extends VSViolationType> violationTypes,
        ScheduleVacationListChangesType changesType, Boolean withChanges,
        Function1<? super View, ? extends ScheduleVacationListFilterView> viewFactory) {
      // InstanceFactory returns the same passed-in object on every get.
      this.viewFactoryProvider = InstanceFactory.create(viewFactory);
      // DoubleCheck calls the module's provision at most once per component and caches the
      // StoreFactory, so every filter store factory built here shares it.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ScheduleVacationListFilterModule_ProvideStoreFactoryFactory.create(module));
      this.viewTypeProvider = InstanceFactory.create(viewType);
      this.divisionTypeProvider = InstanceFactory.create(divisionType);
      this.hiredTypeProvider = InstanceFactory.create(hiredType);
      this.changesTypeProvider = InstanceFactory.create(changesType);
      this.violationTypesProvider = InstanceFactory.create(violationTypes);
      // Not wrapped in DoubleCheck, so, as with unscoped Dagger factories, each get builds a new
      // ScheduleVacationListFilterStoreFactory from the shared providers.
      this.scheduleVacationListFilterStoreFactoryProvider = ScheduleVacationListFilterStoreFactory_Factory.create(provideStoreFactoryProvider, viewTypeProvider, divisionTypeProvider, hiredTypeProvider, changesTypeProvider, violationTypesProvider);
      // The router is memoized the same way, once per component.
      this.provideRouterProvider = DoubleCheck.provider(ScheduleVacationListFilterModule_ProvideRouterFactory.create(module));
      this.withChangesProvider = InstanceFactory.create(withChanges);
      this.scheduleVacationListFilterControllerProvider = ScheduleVacationListFilterController_Factory.create(viewFactoryProvider, scheduleVacationListFilterStoreFactoryProvider, provideRouterProvider, withChangesProvider);
      // The injector is wrapped in an InstanceFactory, so injector() returns the same Injector
      // instance on every call.
      this.injectorProvider = ScheduleVacationListFilterComponent_Injector_Impl.createFactoryProvider(scheduleVacationListFilterControllerProvider);
    }

    @Override
    public ScheduleVacationListFilterComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
