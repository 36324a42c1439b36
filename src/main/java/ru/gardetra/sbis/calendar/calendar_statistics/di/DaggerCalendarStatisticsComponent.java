/*
 * Builds the dependency graph for the calendar statistics screen. Factory.create checks the
 * runtime arguments, creates a fresh module and hands everything to
 * CalendarStatisticsComponentImpl, whose initialize wires the providers. Runtime arguments are
 * wrapped in InstanceFactory, and module bindings are wrapped in DoubleCheck so each is made once
 * per component. Values from the parent CalendarCommonComponent are fetched through the nested
 * Get*Provider adapters on each request. The chain ends at the controller factory, which is
 * exposed through the Injector returned by injector().
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment;
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStoreFactory;
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStoreFactory_Factory;
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractor;
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsController_Factory;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsRouter;
import ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsView;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.ViewType;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase;
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalendarStatisticsComponent {
  private DaggerCalendarStatisticsComponent() {
  }

  // Each create call on the returned factory yields an independent component with its own module
  // and its own cached singletons.
  public static CalendarStatisticsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarStatisticsComponent.Factory {
    private Factory() {
    }

    @Override
    public CalendarStatisticsComponent create(CalendarCommonComponent calendarCommonComponent,
        StatisticsMviFragment mviFragment, LocalDate date, UUID profileId, ViewType viewType,
        boolean skipWarmStartScheduleLoading,
        Function1<? super View, ? extends CalendarStatisticsView> viewFactory) {
      // profileId is not checked here. It is bound with createNullable in initialize, so null is
      // an accepted value.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(mviFragment);
      Preconditions.checkNotNull(date);
      Preconditions.checkNotNull(viewType);
      Preconditions.checkNotNull(skipWarmStartScheduleLoading);
      Preconditions.checkNotNull(viewFactory);
      // A new CalendarStatisticsModule is created per component, so module-provided singletons are
      // not shared between components.
      return new CalendarStatisticsComponentImpl(new CalendarStatisticsModule(), calendarCommonComponent, mviFragment, date, profileId, viewType, skipWarmStartScheduleLoading, viewFactory);
    }
  }

  public static final class CalendarStatisticsComponentImpl implements CalendarStatisticsComponent {
    private final CalendarStatisticsComponentImpl calendarStatisticsComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CalendarStatisticsStoreFactory> calendarStatisticsStoreFactoryProvider;

    private Provider<Function1<? super View, ? extends CalendarStatisticsView>> viewFactoryProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<LocalDate> dateProvider;

    private Provider<ViewType> viewTypeProvider;

    private Provider<UUID> profileUuidProvider;

    private Provider<UUID> provideOwnerUuidProvider;

    private Provider<LoadStatisticsInteractor> provideLoadStatisticsInteractorProvider;

    private Provider<LoadViolationsInteractor> provideLoadViolationsInteractorProvider;

    private Provider<LoadProfileAndStatusUseCase> provideLoadProfileUseCaseProvider;

    /**
     * Holds the skipWarmStartScheduleLoading flag, as bound in initialize, and feeds the last
     * argument of the store factory.
     */
    private Provider<Boolean> activityProvider;

    private Provider<SbisPeriodPickerFeature> datePickerFeatureProvider;

    private Provider<ViolationActivityProvider> provideViolationActivityProvider;

    private Provider<OpenLinkController> provideOpenLinkControllerProvider;

    private Provider<CalendarStatisticsRouter> provideRouterProvider;

    /**
     * Kept as a field as well as a local in initialize. The Injector provider is built from this
     * same object.
     */
    private CalendarStatisticsController_Factory calendarStatisticsControllerProvider;

    private Provider<CalendarStatisticsComponent.Injector> injectorProvider;

    /**
     * All wiring is done in initialize; the constructor stores nothing else.
     */
    private CalendarStatisticsComponentImpl(CalendarStatisticsModule calendarStatisticsModuleParam,
        CalendarCommonComponent calendarCommonComponentParam, StatisticsMviFragment mviFragmentParam,
        LocalDate dateParam, UUID profileIdParam, ViewType viewTypeParam,
        Boolean skipWarmStartScheduleLoadingParam,
        Function1<? super View, ? extends CalendarStatisticsView> viewFactoryParam) {

      initialize(calendarStatisticsModuleParam, calendarCommonComponentParam, mviFragmentParam, dateParam, profileIdParam, viewTypeParam, skipWarmStartScheduleLoadingParam, viewFactoryParam);

    }

    /**
     * No fields are injected here; the only wired object this component exposes is the Injector
     * returned by injector().
     */
    @Override
    public void inject(StatisticsMviFragment mviFragment) {
    }

    @Override
    public CalendarStatisticsComponent.Injector injector() {
      // Delegates to the provider built from the controller factory. Because that provider is not
      // wrapped in DoubleCheck here, any sharing of the Injector across calls comes from that
      // provider alone.
      return injectorProvider.get();
    }

    /**
     * Order matters: each provider field must be assigned before a later factory captures it as an
     * argument, or that factory would hold null. For example, provideOwnerUuidProvider needs
     * getDependencyProvider from the line above it. The router needs the date-picker,
     * violation-activity and open-link providers assigned first.
     */
    private void initialize(final CalendarStatisticsModule calendarStatisticsModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final StatisticsMviFragment mviFragmentParam, final LocalDate dateParam,
        final UUID profileIdParam, final ViewType viewTypeParam,
        final Boolean skipWarmStartScheduleLoadingParam,
        final Function1<? super View, ? extends CalendarStatisticsView> viewFactoryParam) {
      // Caller-supplied values are wrapped in InstanceFactory so they fit the Provider graph, and
      // are returned exactly as given.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result. Without it, the module factory would call
      // provideStoreFactory on every get; with it, every consumer in this component sees one
      // StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideStoreFactoryFactory.create(calendarStatisticsModuleParam));
      this.dateProvider = InstanceFactory.create(dateParam);
      this.viewTypeProvider = InstanceFactory.create(viewTypeParam);
      // createNullable lets a null profileId through instead of throwing, which matches the absent
      // check in Factory.create.
      this.profileUuidProvider = InstanceFactory.createNullable(profileIdParam);
      // Shared by the owner-UUID, load-profile, violation-activity and open-link factories. It
      // asks the parent component anew on each get; caching comes only from the DoubleCheck
      // wrappers around those consumers.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideOwnerUuidProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideOwnerUuidFactory.create(calendarStatisticsModuleParam, getDependencyProvider));
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Both interactors take only the parent Context and are cached per component.
      this.provideLoadStatisticsInteractorProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideLoadStatisticsInteractorFactory.create(calendarStatisticsModuleParam, getContextProvider));
      this.provideLoadViolationsInteractorProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideLoadViolationsInteractorFactory.create(calendarStatisticsModuleParam, getContextProvider));
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarCommonComponentParam);
      this.provideLoadProfileUseCaseProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideLoadProfileUseCaseFactory.create(calendarStatisticsModuleParam, getPersonControllerWrapperProvider, getDependencyProvider));
      this.activityProvider = InstanceFactory.create(skipWarmStartScheduleLoadingParam);
      // Not wrapped in DoubleCheck, unlike the module bindings, so no caching is added at this
      // level. Its nine providers are passed in the store factory's constructor order, with the
      // warm-start flag last.
      this.calendarStatisticsStoreFactoryProvider = CalendarStatisticsStoreFactory_Factory.create(provideStoreFactoryProvider, dateProvider, viewTypeProvider, profileUuidProvider, provideOwnerUuidProvider, provideLoadStatisticsInteractorProvider, provideLoadViolationsInteractorProvider, provideLoadProfileUseCaseProvider, activityProvider);
      this.datePickerFeatureProvider = new DatePickerFeatureProvider(calendarCommonComponentParam);
      this.provideViolationActivityProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideViolationActivityProviderFactory.create(calendarStatisticsModuleParam, getDependencyProvider));
      this.provideOpenLinkControllerProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideOpenLinkControllerFactory.create(calendarStatisticsModuleParam, getDependencyProvider));
      // Depends on the three providers assigned just above, so those lines must stay before this
      // one.
      this.provideRouterProvider = DoubleCheck.provider(CalendarStatisticsModule_ProvideRouterFactory.create(calendarStatisticsModuleParam, datePickerFeatureProvider, provideViolationActivityProvider, provideOpenLinkControllerProvider));
      // The local reference is the one handed to the injector factory; the field below points to
      // the same object.
      final ru.gardetra.sbis.calendar.calendar_statistics.ui.CalendarStatisticsController_Factory calendarStatisticsControllerProvider = CalendarStatisticsController_Factory.create(viewFactoryProvider, calendarStatisticsStoreFactoryProvider, provideRouterProvider);
      this.calendarStatisticsControllerProvider = calendarStatisticsControllerProvider;
      this.injectorProvider = CalendarStatisticsComponent_Injector_Impl.createFactoryProvider(calendarStatisticsControllerProvider);
    }

    /**
     * Adapts the parent component's getDependency accessor. checkNotNullFromComponent throws if
     * the parent returns null, so consumers never see null. Nothing is cached, so each get queries
     * the parent again.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    /**
     * Same pattern as GetDependencyProvider, for the parent's Context. A null from the parent
     * fails immediately.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Returns the parent's DependencyProvider wrapper itself, not the PersonControllerWrapper
     * inside it. Unwrapping is left to the load-profile use case factory.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Reads datePickerFeature from the parent on every get. The router is its only consumer here,
     * and the router is DoubleCheck-cached.
     */
    public static final class DatePickerFeatureProvider implements Provider<SbisPeriodPickerFeature> {
      private final CalendarCommonComponent calendarCommonComponent;

      public DatePickerFeatureProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public SbisPeriodPickerFeature get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.datePickerFeature());
      }
    }
  }
}
