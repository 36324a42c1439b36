/*
 * Builds the object graph behind the calendar event cards feature. A caller gets a factory, passes
 * it a common calendar component, a feature dependency and a toggle service, and receives a
 * component whose getters hand out crud objects, interactors, vacation use cases and helpers. The
 * component's constructor wires providers in dependency order. Module-built objects are wrapped so
 * that each is created on its first request and then shared for the life of the component. For
 * example, one VacationCrud feeds the interactor and every vacation use case. Values owned by the
 * common component are not cached here: each request goes back to that component and fails fast if
 * it returns null.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.mapper.RawMapper;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler;
import ru.gardetra.sbis.calendar.eventcards.interactor.EventCardInteractor;
import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateAnnualVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateUnpaidVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.PeriodsVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.RollbackTransactionVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.StartNewTransactionVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.StartTransactionEditVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud.beauty_salon_order_controller.BeautySalonOrderCrud;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.CalendarListMapper;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud;
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCrud;
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds only the static entry point. The private constructor below stops instances, so the only
 * way in is factory() followed by create on the returned object.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCalendarEventCardsComponent {
  private DaggerCalendarEventCardsComponent() {
  }

  // Returns a new stateless Factory on each call. Callers may keep one or ask again, with the same
  // result.
  public static CalendarEventCardsComponent.Factory factory() {
    return new Factory();
  }

  // Has no fields, so one instance can create any number of components. Each created component is
  // independent of the others.
  public static final class Factory implements CalendarEventCardsComponent.Factory {
    private Factory() {
    }

    /**
     * All three arguments are checked for null here, before any wiring, so a missing argument
     * fails at creation time and not on some later getter call. A fresh module instance is made on
     * every call. As a result, two components created from the same arguments still build separate
     * crud objects and use cases and do not share them.
     */
    @Override
    public CalendarEventCardsComponent create(CalendarCommonComponent calendarCommonComponent,
        CalendarEventCardsDependency dependency, UniversalFeatureToggleService toggleService) {
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(toggleService);
      return new CalendarEventCardsComponentImpl(new CalendarEventCardsModule(), calendarCommonComponent, dependency, toggleService);
    }
  }

  // Owns one cached instance per module-provided binding. The component is meant to live as long
  // as the screens that use it: dropping it drops every cached crud object and use case.
  public static final class CalendarEventCardsComponentImpl implements CalendarEventCardsComponent {
    private final CalendarEventCardsComponentImpl calendarEventCardsComponentImpl = this;

    /**
     * Kept for the getters that pass straight through to the common component. It is also captured
     * separately by the four adapter providers at the bottom of the class.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    /**
     * Returned as-is by getCalendarEventCardsDependency. The same object is also wrapped by
     * calendarEventCardsDependencyProvider.
     */
    private final CalendarEventCardsDependency calendarEventCardsDependency;

    /**
     * Each provider field is assigned exactly once in initialize, which runs from the constructor.
     * No getter can observe one of these fields as null.
     */
    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_event_cards_releaseProvider;

    private Provider<CalendarDocInfoCrud> provideCalendarDocInfoCrud$calendar_event_cards_releaseProvider;

    private Provider<RawMapper<CalendarDto>> provideRawMapper$calendar_event_cards_releaseProvider;

    private Provider<CalendarListMapper> provideCalendarListMapper$calendar_event_cards_releaseProvider;

    private Provider<CalendarCrudDependency<CalendarDto>> provideCalendarCrudDependency$calendar_event_cards_releaseProvider;

    private Provider<CalendarCrud<CalendarDto>> provideCalendarCrud$calendar_event_cards_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_event_cards_releaseProvider;

    private Provider<VacationCrud> provideVacationCrud$calendar_event_cards_releaseProvider;

    private Provider<TimeOffCrud> provideCalendaTimeOffCrud$calendar_event_cards_releaseProvider;

    private Provider<SickLeaveCrud> provideSickLeaveCrud$calendar_event_cards_releaseProvider;

    private Provider<BeautySalonOrderCrud> provideBeautySalonOrderCrud$calendar_event_cards_releaseProvider;

    /**
     * The common dependency, person controller wrapper, error message provider and context are
     * read through the uncached adapter classes defined at the end of this class. Each get()
     * therefore asks the common component again, and any caching is left to that component.
     */
    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<PersonActivityStatusNotifier> providePersonActivityStatusNotifier$calendar_event_cards_releaseProvider;

    /**
     * Wraps the feature dependency so module factories can take it like any other provider. get()
     * always returns the object passed to create.
     */
    private Provider<CalendarEventCardsDependency> calendarEventCardsDependencyProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_event_cards_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysCrudDependency$calendar_event_cards_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_event_cards_releaseProvider;

    private Provider<CalendarDaysListFilter> provideCalendarFilter$calendar_event_cards_releaseProvider;

    private Provider<ErrorMessageProvider> getErrorMessageProviderProvider;

    private Provider<Context> getContextProvider;

    private Provider<EventCardInteractor> provideInteractor$calendar_event_cards_releaseProvider;

    /**
     * The device type is derived from the context only once. Later callers see that first value
     * even if they call again.
     */
    private Provider<Device> provideDeviceTypeProvider;

    private Provider<LoadDaysDataInteractor> provideLoadDaysDataInteractorProvider;

    private Provider<RichTextConverter> provideRichTextConverter$calendar_event_cards_releaseProvider;

    private Provider<CalendarSettingsCommandWrapper> provideSettingsCrudCommandWrapper$calendar_event_cards_releaseProvider;

    private Provider<CreateFactVacationUseCase> provideCreateVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<CreateAnnualVacationUseCase> provideCreateAnnualVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<CreateUnpaidVacationUseCase> provideCreateUnpaidVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<StartNewTransactionVacationUseCase> provideStartNewTransactionVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<StartTransactionEditVacationUseCase> provideStartTransactionEditVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<PreviewVacationUseCase> providePreviewVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<PeriodsVacationUseCase> providePeriodsVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<RollbackTransactionVacationUseCase> provideRollbackTransactionVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<VacationActionCompleteUseCase> provideVacationActionCompleteUseCase$calendar_event_cards_releaseProvider;

    private Provider<CreateScheduleAndStartVacationUseCase> provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<GetGeoCoordinateUseCase> provideGetEventByWorkIdCase$calendar_event_cards_releaseProvider;

    private Provider<ScheduleVacationCrud> provideScheduleVacationCrud$calendar_event_cards_releaseProvider;

    private Provider<CreateVSChangeUseCase> provideCreateVSChangeUseCase$calendar_event_cards_releaseProvider;

    private Provider<GetPlanningVacationUseCase> getPlanningVacationUseCase$calendar_event_cards_releaseProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<BusinessTripCrud> provideBusinessTripCrudProvider;

    private Provider<OvertimeCrud> provideOvertimeCrudProvider;

    private Provider<DocOpener> provideDocOpenerProvider;

    private Provider<DocCreationEventsHandler> provideDocCreationEventsHandler$calendar_event_cards_releaseProvider;

    private Provider<AttachmentListViewerFactory> provideAttachmentListViewerFactoryProvider;

    /**
     * Both references are stored before initialize runs so the getters can use them. The module
     * and the toggle service are not kept in fields; they reach initialize only as parameters.
     */
    private CalendarEventCardsComponentImpl(CalendarEventCardsModule calendarEventCardsModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarEventCardsDependency dependencyParam, UniversalFeatureToggleService toggleServiceParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;
      this.calendarEventCardsDependency = dependencyParam;
      initialize(calendarEventCardsModuleParam, calendarCommonComponentParam, dependencyParam, toggleServiceParam);

    }

    /**
     * Assigns every provider field. The order matters: each factory create call captures the
     * current value of the provider fields it is given. If a line were moved above the line that
     * assigns one of its inputs, that factory would capture null and fail only when the object is
     * first requested. No object is built here. DoubleCheck.provider defers the real construction
     * to the first get() and then returns the same instance on every later call, under a lock so
     * concurrent first calls still produce one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CalendarEventCardsModule calendarEventCardsModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarEventCardsDependency dependencyParam,
        final UniversalFeatureToggleService toggleServiceParam) {
      // This events crud instance is later shared by the interactor, the geo coordinate use case
      // and the doc creation handler. getCalendarEventsCrud returns the same object.
      this.provideCalendarEventsCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarEventsCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideCalendarDocInfoCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarDocInfoCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      // This line and the next one must come before the crud dependency on the line after them.
      // That dependency is built from both mappers.
      this.provideRawMapper$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideRawMapper$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideCalendarListMapper$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarListMapper$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideCalendarCrudDependency$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarCrudDependency$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideRawMapper$calendar_event_cards_releaseProvider, provideCalendarListMapper$calendar_event_cards_releaseProvider));
      // Completes the chain from the two mappers to the crud dependency to CalendarCrud.
      // CalendarCrud is used only as an input to the interactor and has no getter of its own.
      this.provideCalendarCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideCalendarCrudDependency$calendar_event_cards_releaseProvider));
      this.provideSettingsCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideSettingsCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      // This single cached VacationCrud is handed to the interactor and to eleven use cases below.
      // They all work against one instance.
      this.provideVacationCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideVacationCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideCalendaTimeOffCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendaTimeOffCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideSickLeaveCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideSickLeaveCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideBeautySalonOrderCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideBeautySalonOrderCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      // The two adapters are created with plain constructors and not wrapped in DoubleCheck, so
      // they are not cached. They must be assigned before the notifier, the interactor, the login
      // interface and the doc opener, because those capture them.
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarCommonComponentParam);
      // Built from the common dependency, so it depends on getDependencyProvider assigned two
      // lines above.
      this.providePersonActivityStatusNotifier$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvidePersonActivityStatusNotifier$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, getDependencyProvider));
      // Works because the feature dependency was null-checked in create. The resulting provider
      // always returns that same object.
      this.calendarEventCardsDependencyProvider = InstanceFactory.create(dependencyParam);
      // Start of a four-step chain: GroupOfDaysMapper, then the days crud dependency, then
      // CalendarDaysCrud, then the list filter. Each step takes the provider assigned on the line
      // before it.
      this.provideGroupOfDaysMapper$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideGroupOfDaysMapper$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      this.provideCalendarDaysCrudDependency$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarDaysCrudDependency$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideGroupOfDaysMapper$calendar_event_cards_releaseProvider));
      // This one CalendarDaysCrud instance is shared by the filter, the load days data interactor
      // and getDaysCrud.
      this.provideCalendarDaysCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarDaysCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideCalendarDaysCrudDependency$calendar_event_cards_releaseProvider));
      this.provideCalendarFilter$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCalendarFilter$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideCalendarDaysCrud$calendar_event_cards_releaseProvider));
      this.getErrorMessageProviderProvider = new GetErrorMessageProviderProvider(calendarCommonComponentParam);
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Takes fourteen providers: eight crud objects, the person controller wrapper, the activity
      // notifier, the common dependency, the days filter, the error message provider and the
      // context. Because they are passed as providers, none of them is built until the interactor
      // itself is first requested. From then on the interactor holds the same shared instances the
      // other getters return.
      this.provideInteractor$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideInteractor$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideCalendarEventsCrud$calendar_event_cards_releaseProvider, provideCalendarDocInfoCrud$calendar_event_cards_releaseProvider, provideCalendarCrud$calendar_event_cards_releaseProvider, provideSettingsCrud$calendar_event_cards_releaseProvider, provideVacationCrud$calendar_event_cards_releaseProvider, provideCalendaTimeOffCrud$calendar_event_cards_releaseProvider, provideSickLeaveCrud$calendar_event_cards_releaseProvider, provideBeautySalonOrderCrud$calendar_event_cards_releaseProvider, getPersonControllerWrapperProvider, providePersonActivityStatusNotifier$calendar_event_cards_releaseProvider, getDependencyProvider, provideCalendarFilter$calendar_event_cards_releaseProvider, getErrorMessageProviderProvider, getContextProvider));
      // Depends on getContextProvider, so it must stay after the context adapter is assigned. The
      // cached device type is then reused by the load days data interactor on the next line.
      this.provideDeviceTypeProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideDeviceTypeFactory.create(calendarEventCardsModuleParam, getContextProvider));
      // Shares the days crud with the filter and getDaysCrud, so these all read and write the same
      // crud object.
      this.provideLoadDaysDataInteractorProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideLoadDaysDataInteractorFactory.create(calendarEventCardsModuleParam, provideCalendarDaysCrud$calendar_event_cards_releaseProvider, provideDeviceTypeProvider));
      this.provideRichTextConverter$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideRichTextConverter$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, getContextProvider));
      // Wraps the same settings crud instance that the interactor receives. Settings commands and
      // interactor reads therefore go through one object.
      this.provideSettingsCrudCommandWrapper$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideSettingsCrudCommandWrapper$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideSettingsCrud$calendar_event_cards_releaseProvider));
      // This line and the nine after it each build one vacation use case around the shared
      // VacationCrud. A change to how that crud is provided affects all of them at once.
      this.provideCreateVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCreateVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideCreateAnnualVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCreateAnnualVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideCreateUnpaidVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCreateUnpaidVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideStartNewTransactionVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideStartNewTransactionVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideStartTransactionEditVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideStartTransactionEditVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.providePreviewVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvidePreviewVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.providePeriodsVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvidePeriodsVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideRollbackTransactionVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideRollbackTransactionVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideVacationActionCompleteUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideVacationActionCompleteUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      this.provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      // Built from the shared events crud, not from the vacation crud.
      this.provideGetEventByWorkIdCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideGetEventByWorkIdCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideCalendarEventsCrud$calendar_event_cards_releaseProvider));
      this.provideScheduleVacationCrud$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideScheduleVacationCrud$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam));
      // Uses the separate ScheduleVacationCrud assigned on the line above, not VacationCrud. This
      // line must stay below that assignment.
      this.provideCreateVSChangeUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideCreateVSChangeUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideScheduleVacationCrud$calendar_event_cards_releaseProvider));
      // Also takes the shared VacationCrud, which makes it the eleventh use case on that instance.
      this.getPlanningVacationUseCase$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_GetPlanningVacationUseCase$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, provideVacationCrud$calendar_event_cards_releaseProvider));
      // Comes from the common dependency through the uncached adapter, but the resulting
      // LoginInterface is itself cached for this component.
      this.provideLoginInterfaceProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideLoginInterfaceFactory.create(calendarEventCardsModuleParam, getDependencyProvider));
      this.provideBusinessTripCrudProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideBusinessTripCrudFactory.create(calendarEventCardsModuleParam));
      this.provideOvertimeCrudProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideOvertimeCrudFactory.create(calendarEventCardsModuleParam));
      // Built from the common dependency like the login interface. It must be assigned before the
      // doc creation handler, which captures it.
      this.provideDocOpenerProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideDocOpenerFactory.create(calendarEventCardsModuleParam, getDependencyProvider));
      // Reuses the same time-off, sick-leave and events crud instances the interactor holds. It
      // adds the business trip crud, the overtime crud and the doc opener, which no other binding
      // here uses. The context comes through the uncached adapter.
      this.provideDocCreationEventsHandler$calendar_event_cards_releaseProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideDocCreationEventsHandler$calendar_event_cards_releaseFactory.create(calendarEventCardsModuleParam, getContextProvider, provideBusinessTripCrudProvider, provideCalendaTimeOffCrud$calendar_event_cards_releaseProvider, provideSickLeaveCrud$calendar_event_cards_releaseProvider, provideCalendarEventsCrud$calendar_event_cards_releaseProvider, provideOvertimeCrudProvider, provideDocOpenerProvider));
      // The only binding that reads the feature dependency, through
      // calendarEventCardsDependencyProvider.
      this.provideAttachmentListViewerFactoryProvider = DoubleCheck.provider(CalendarEventCardsModule_ProvideAttachmentListViewerFactoryFactory.create(calendarEventCardsModuleParam, calendarEventCardsDependencyProvider));
    }

    @Override
    public AttachmentListViewerFactory attachmentListViewerFactory() {
      // The first call builds the viewer factory from the feature dependency. Later calls return
      // that same instance.
      return provideAttachmentListViewerFactoryProvider.get();
    }

    @Override
    public Context getContext() {
      // Not cached here: each call asks the common component again. The NullPointerException
      // thrown by checkNotNullFromComponent makes a null from that component fail immediately
      // instead of later in a caller.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getClipboardManager());
    }

    @Override
    public Lazy<LinkDecoratorServiceRepository> getLinkDecoratorServiceRepository() {
      // Returns the common component's Kotlin Lazy as-is. The repository inside it is resolved
      // only when the caller reads its value, and that is not checked here.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getLinkDecoratorServiceRepository());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      // Asks the common component directly, without the adapter provider that the interactor uses.
      // Both paths go to the same component method.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
    }

    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
        ) {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getEmployeeProfileControllerWrapper());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getRxBus());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      // Delegates to getThemedContextContext on the common component. The getter name differs from
      // the one called, but both return the themed context.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getThemedContextContext());
    }

    @Override
    public CalendarCommonDependency getCalendarCommonDependency() {
      // Gives the same object that getDependencyProvider hands to the module factories, read fresh
      // on each call.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
    }

    @Override
    public CalendarEventCardsDependency getCalendarEventCardsDependency() {
      // Needs no null check here, because create already rejected a null dependency.
      return calendarEventCardsDependency;
    }

    @Override
    public ErrorMessageProvider getErrorMessageProvider() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
    }

    @Override
    public CalendarEventsCrud getCalendarEventsCrud() {
      // Returns the cached events crud that the interactor, the geo coordinate use case and the
      // doc creation handler also hold.
      return provideCalendarEventsCrud$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CalendarDaysCrud<GroupOfDays> getDaysCrud() {
      // Returns the same days crud used by the filter and the load days data interactor. Calling
      // this first builds the mapper and the days crud dependency as well.
      return provideCalendarDaysCrud$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public EventCardInteractor getEventCardInteractor() {
      // The first call builds the interactor and, through its providers, all fourteen inputs that
      // are not yet built. Later calls return the cached interactor.
      return provideInteractor$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public LoadDaysDataInteractor getLoadDaysDataInteractor() {
      // The first call also fixes the device type from the current context. Later calls reuse that
      // interactor and device type.
      return provideLoadDaysDataInteractorProvider.get();
    }

    @Override
    public RichTextConverter getRichTextConverter() {
      return provideRichTextConverter$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CalendarSettingsCommandWrapper getSettingsCommandWrapper() {
      // The wrapper and the interactor share one settings crud instance.
      return provideSettingsCrudCommandWrapper$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CreateFactVacationUseCase getCreateFactVacUseCase() {
      // The getter name and the provider field name differ. Both refer to the
      // CreateFactVacationUseCase binding wired in initialize.
      return provideCreateVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CreateAnnualVacationUseCase getCreateAnnualVacUseCase() {
      return provideCreateAnnualVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CreateUnpaidVacationUseCase getCreateUnpaidVacUseCase() {
      return provideCreateUnpaidVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public StartNewTransactionVacationUseCase getStartNewTransactionVacationUseCase() {
      return provideStartNewTransactionVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public StartTransactionEditVacationUseCase getStartTransactionEditVacationUseCase() {
      return provideStartTransactionEditVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public PreviewVacationUseCase getPreviewVacationUseCase() {
      return providePreviewVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public PeriodsVacationUseCase getPeriodsVacationUseCase() {
      return providePeriodsVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public RollbackTransactionVacationUseCase getRollbackTransactionVacationUseCase() {
      return provideRollbackTransactionVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public VacationActionCompleteUseCase getVacationActionCompleteUseCase() {
      return provideVacationActionCompleteUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CreateScheduleAndStartVacationUseCase getCreateScheduleAndStartVacationUseCase() {
      return provideVCreateScheduleAndStartVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public GetGeoCoordinateUseCase getGetGeoCoordinateUseCase() {
      // Returns the geo coordinate use case, which is built from the events crud.
      return provideGetEventByWorkIdCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public CreateVSChangeUseCase getCreateVSChangeUseCase() {
      // Backed by ScheduleVacationCrud, unlike the other vacation use cases exposed here.
      return provideCreateVSChangeUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public GetPlanningVacationUseCase getGetPlanningVacationUseCase() {
      // The provider field here starts with "get" rather than "provide". It still returns the
      // cached instance built from the shared VacationCrud.
      return getPlanningVacationUseCase$calendar_event_cards_releaseProvider.get();
    }

    @Override
    public LoginInterface getLoginInterface() {
      return provideLoginInterfaceProvider.get();
    }

    @Override
    public DocCreationEventsHandler getDocCreationEventsHandler() {
      // The first call builds the business trip and overtime crud objects and the doc opener, if
      // no earlier request has built them.
      return provideDocCreationEventsHandler$calendar_event_cards_releaseProvider.get();
    }

    /**
     * Adapts a common-component getter to the Provider interface so module factories can take it.
     * It keeps no value of its own, so every get() calls the common component again.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponentParam) {
        this.calendarCommonComponent = calendarCommonComponentParam;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }

    /**
     * Like the adapter above, it reads the common component on each get() and fails fast on a null
     * result. The interactor receives it as a provider, so the wrapper is read only when the
     * interactor is built.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent calendarCommonComponentParam) {
        this.calendarCommonComponent = calendarCommonComponentParam;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Uncached adapter for the error message provider. The interactor is its only consumer here.
     */
    public static final class GetErrorMessageProviderProvider implements Provider<ErrorMessageProvider> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetErrorMessageProviderProvider(CalendarCommonComponent calendarCommonComponentParam) {
        this.calendarCommonComponent = calendarCommonComponentParam;
      }

      @Override
      public ErrorMessageProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
      }
    }

    /**
     * Uncached adapter for the context. The interactor, device type, rich text converter and doc
     * creation handler receive it, and each reads the context only when it is itself first built.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponentParam) {
        this.calendarCommonComponent = calendarCommonComponentParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }
  }
}
