/*
 * Builds the object graph for the calendar event-creation screen by wiring providers together by
 * hand. A static factory checks the screen arguments and creates a component. The component's
 * initialize step chains module-provided clients into use cases, then into a store factory, a
 * router and a controller factory, and ends in an injector. Each create call builds an independent
 * graph with its own module instance, so memoized objects such as the CRUD clients and the router
 * are shared only within that one component. The common singleton component is consulted only for
 * the themed context, and callers reach the graph solely through injector().
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.data.CalendarEventOptionsMapper;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStoreFactory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.CalendarCreateEventMviStoreFactory_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviController_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviRouter;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviView;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateDayOffUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateDayOffUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateWorkDayUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.CreateWorkDayUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetCalendarForEventCreationUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetCalendarForEventCreationUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsShortUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsShortUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventCreationParamsUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventStartTimeUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetEventStartTimeUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetTimeOffInputOptionsUseCase;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetTimeOffInputOptionsUseCase_Factory;
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase.GetVacationVariantsUseCase_Factory;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds no state of its own; the private constructor blocks instantiation, so the static factory()
 * method is the only way to obtain components.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalendarCreateEventMviComponent {
  private DaggerCalendarCreateEventMviComponent() {
  }

  // Returns a new Factory on every call; since Factory keeps no fields, any instance behaves
  // identically.
  public static CalendarCreateEventMviComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarCreateEventMviComponent.Factory {
    private Factory() {
    }

    /**
     * Checks every reference argument except profileId for null; profileId is passed on unchecked
     * and later wrapped in a nullable provider, so the store factory may receive null for it.
     */
    @Override
    public CalendarCreateEventMviComponent create(CommonSingletonComponent commonSingletonComponent,
        Fragment fragment, Function0<? extends CalendarCreateEventMviView> viewFactory,
        UUID profileId, boolean isShortMenu, boolean includePlanVacationsOnly,
        PanelWidth panelWidthForLandscape) {
      // A null argument throws here, before any module or provider is built, so a half-wired
      // component is never returned.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(isShortMenu);
      Preconditions.checkNotNull(includePlanVacationsOnly);
      Preconditions.checkNotNull(panelWidthForLandscape);
      // A fresh CalendarCreateEventMviModule is made per call, so objects provided by the module
      // are never shared between two created components. The primitive booleans are boxed when
      // passed, since the constructor takes Boolean.
      return new CalendarCreateEventMviComponentImpl(new CalendarCreateEventMviModule(), commonSingletonComponent, fragment, viewFactory, profileId, isShortMenu, includePlanVacationsOnly, panelWidthForLandscape);
    }
  }

  // Owns the providers for one screen instance; every field is assigned once in initialize, called
  // from the constructor, and none is reassigned afterwards.
  public static final class CalendarCreateEventMviComponentImpl implements CalendarCreateEventMviComponent {
    private final CalendarCreateEventMviComponentImpl calendarCreateEventMviComponentImpl = this;

    /**
     * Wraps the caller's flag unchanged; together with the vacation flag it reaches only the store
     * factory.
     */
    private Provider<Boolean> isShortMenuProvider;

    private Provider<Boolean> includePlanVacationsOnlyProvider;

    private Provider<PanelWidth> panelWidthForLandscapeProvider;

    /**
     * Holds the caller's view factory lambda itself, not a view built from it; it is handed on to
     * the controller factory.
     */
    private Provider<Function0<? extends CalendarCreateEventMviView>> viewFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the CRUD and every later call returns that
     * same object.
     */
    private Provider<CalendarCrud<CalendarDto>> provideCalendarCrudProvider;

    /**
     * Unscoped: each get() builds a new use case instance, though every instance receives the same
     * memoized calendar CRUD.
     */
    private Provider<GetCalendarForEventCreationUseCase> getCalendarForEventCreationUseCaseProvider;

    /**
     * Memoized events CRUD shared by five use cases: creation params, short creation params, start
     * time, day off and work day.
     */
    private Provider<CalendarEventsCrud> provideEventsCrudProvider;

    private Provider<GetEventCreationParamsUseCase> getEventCreationParamsUseCaseProvider;

    private Provider<GetEventCreationParamsShortUseCase> getEventCreationParamsShortUseCaseProvider;

    private Provider<GetEventStartTimeUseCase> getEventStartTimeUseCaseProvider;

    private Provider<CreateDayOffUseCase> createDayOffUseCaseProvider;

    private Provider<CreateWorkDayUseCase> createWorkDayUseCaseProvider;

    private Provider<GetTimeOffInputOptionsUseCase> getTimeOffInputOptionsUseCaseProvider;

    /**
     * Time-off CRUD, separate from the events CRUD, feeding only the time-off input options use
     * case.
     */
    private Provider<TimeOffCrud> provideEventsTimeOffCrudProvider;

    private Provider<LoginInterface> provideLoginInterface$calendar_event_cards_api_releaseProvider;

    private Provider<GetCurrentUserUuidUseCase> providerGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseProvider;

    /**
     * May hold null, since profileId is the one create argument that is not null-checked.
     */
    private Provider<UUID> profileUUIDProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<CalendarEventOptionsMapper> provideCalendarEventOptionsMapper$calendar_event_cards_api_releaseProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CalendarCreateEventMviStoreFactory> calendarCreateEventMviStoreFactoryProvider;

    private Provider<CalendarCreateEventMviRouter> provideRouterProvider;

    /**
     * Typed as the concrete controller factory; it is passed to the injector's
     * createFactoryProvider rather than read by this component.
     */
    private CalendarCreateEventMviController_Factory calendarCreateEventMviControllerProvider;

    private Provider<CalendarCreateEventMviComponent.Injector> injectorProvider;

    private CalendarCreateEventMviComponentImpl(CalendarCreateEventMviModule calendarCreateEventMviModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, Fragment fragmentParam,
        Function0<? extends CalendarCreateEventMviView> viewFactoryParam, UUID profileUUIDParam,
        Boolean isShortMenuParam, Boolean includePlanVacationsOnlyParam,
        PanelWidth panelWidthForLandscapeParam) {
      initialize(calendarCreateEventMviModuleParam, commonSingletonComponentParam, fragmentParam, viewFactoryParam, profileUUIDParam, isShortMenuParam, includePlanVacationsOnlyParam, panelWidthForLandscapeParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarCreateEventMviModule calendarCreateEventMviModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Fragment fragmentParam, final Function0<? extends CalendarCreateEventMviView> viewFactoryParam,
        final UUID profileUUIDParam, final Boolean isShortMenuParam,
        final Boolean includePlanVacationsOnlyParam, final PanelWidth panelWidthForLandscapeParam) {
      // Caller values are wrapped first; InstanceFactory.create returns the same object on every
      // get() and rejects null, which the checks in Factory.create have already ruled out.
      this.isShortMenuProvider = InstanceFactory.create(isShortMenuParam);
      this.includePlanVacationsOnlyProvider = InstanceFactory.create(includePlanVacationsOnlyParam);
      this.panelWidthForLandscapeProvider = InstanceFactory.create(panelWidthForLandscapeParam);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // Order matters here: each factory captures the provider field values it is given at the
      // moment it is created, so a provider must be assigned before any line that passes it;
      // moving a use case above the CRUD it depends on would hand it a null provider.
      this.provideCalendarCrudProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideCalendarCrudFactory.create(calendarCreateEventMviModuleParam));
      this.getCalendarForEventCreationUseCaseProvider = GetCalendarForEventCreationUseCase_Factory.create(provideCalendarCrudProvider);
      this.provideEventsCrudProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideEventsCrudFactory.create(calendarCreateEventMviModuleParam));
      // These five use cases share one events CRUD; for example, two get() calls on the params
      // provider give two use case objects that both hold the same CRUD instance.
      this.getEventCreationParamsUseCaseProvider = GetEventCreationParamsUseCase_Factory.create(provideEventsCrudProvider);
      this.getEventCreationParamsShortUseCaseProvider = GetEventCreationParamsShortUseCase_Factory.create(provideEventsCrudProvider);
      this.getEventStartTimeUseCaseProvider = GetEventStartTimeUseCase_Factory.create(provideEventsCrudProvider);
      this.createDayOffUseCaseProvider = CreateDayOffUseCase_Factory.create(provideEventsCrudProvider);
      this.createWorkDayUseCaseProvider = CreateWorkDayUseCase_Factory.create(provideEventsCrudProvider);
      this.provideEventsTimeOffCrudProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideEventsTimeOffCrudFactory.create(calendarCreateEventMviModuleParam));
      this.getTimeOffInputOptionsUseCaseProvider = GetTimeOffInputOptionsUseCase_Factory.create(provideEventsTimeOffCrudProvider);
      this.provideLoginInterface$calendar_event_cards_api_releaseProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideLoginInterface$calendar_event_cards_api_releaseFactory.create(calendarCreateEventMviModuleParam));
      // Memoized current-user use case built from the memoized login interface assigned just
      // before it, so both exist at most once per component.
      this.providerGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProviderGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseFactory.create(calendarCreateEventMviModuleParam, provideLoginInterface$calendar_event_cards_api_releaseProvider));
      // createNullable permits null, matching the unchecked profileId; the store factory must cope
      // with an absent profile.
      this.profileUUIDProvider = InstanceFactory.createNullable(profileUUIDParam);
      // Not memoized itself; the mapper that consumes it on the next line is memoized.
      this.getThemedContextProvider = new GetThemedContextProvider(commonSingletonComponentParam);
      this.provideCalendarEventOptionsMapper$calendar_event_cards_api_releaseProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideCalendarEventOptionsMapper$calendar_event_cards_api_releaseFactory.create(calendarCreateEventMviModuleParam, getThemedContextProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideStoreFactoryFactory.create(calendarCreateEventMviModuleParam));
      // The store factory receives fourteen providers. The vacation variants use case factory
      // takes no dependencies and is created inline rather than stored in a field. Because this
      // provider is not memoized, each get() yields a new store factory, while the memoized
      // CRUD-backed inputs, the mapper and the StoreFactory it draws on stay shared.
      this.calendarCreateEventMviStoreFactoryProvider = CalendarCreateEventMviStoreFactory_Factory.create(getEventCreationParamsUseCaseProvider, getTimeOffInputOptionsUseCaseProvider, GetVacationVariantsUseCase_Factory.create(), getEventCreationParamsShortUseCaseProvider, getCalendarForEventCreationUseCaseProvider, getEventStartTimeUseCaseProvider, createDayOffUseCaseProvider, createWorkDayUseCaseProvider, providerGetCurrentAccountUuidUseCase$calendar_event_cards_api_releaseProvider, profileUUIDProvider, isShortMenuProvider, includePlanVacationsOnlyProvider, provideCalendarEventOptionsMapper$calendar_event_cards_api_releaseProvider, provideStoreFactoryProvider);
      // Memoized router whose only input is the landscape panel width.
      this.provideRouterProvider = DoubleCheck.provider(CalendarCreateEventMviModule_ProvideRouterFactory.create(calendarCreateEventMviModuleParam, panelWidthForLandscapeProvider));
      // Joins the view factory, store factory and router; this is the last link before the
      // injector, so it must come after all three are assigned.
      this.calendarCreateEventMviControllerProvider = CalendarCreateEventMviController_Factory.create(viewFactoryProvider, calendarCreateEventMviStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = CalendarCreateEventMviComponent_Injector_Impl.createFactoryProvider(calendarCreateEventMviControllerProvider);
    }

    @Override
    public CalendarCreateEventMviComponent.Injector injector() {
      // Reads the injector provider, built last in initialize; the constructor has finished wiring
      // every dependency before this can be called.
      return injectorProvider.get();
    }

    /**
     * Adapts the common singleton component's themed-context getter to a Provider so the mapper's
     * factory can take it as a dependency.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetThemedContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        // Calls the parent component on every get() and throws if it returns null, so a missing
        // themed context fails at the point of use instead of reaching the mapper.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
      }
    }
  }
}
