/*
 * Builds and wires the objects the time records documents screen needs, from a shared calendar
 * component, a host view model and an activity. The nested Factory checks its arguments and
 * constructs the component implementation, which sets up every provider in initialize without
 * creating any object yet. Providers wrapped in DoubleCheck create their object on the first get()
 * and return that same object for the life of the component, so one crud instance can back several
 * use cases. Fragment injection reads these providers to build a view model factory, and it
 * fetches the scroll helper straight from the shared component. Context and dependency come from
 * the shared component through two small adapter providers that query it on every call.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel.TimeRecordsDocumentsListViewModelFactory;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase;
import ru.gardetra.sbis.calendar.usecase.violation.GetPersonIdByUuidUseCase;
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;
import ru.gardetra.sbis.schedule_control.generated.Violation;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Entry point for building the component: the only way to get an instance is through factory().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTimeRecordsDocumentsComponent {
  // Private, so the outer class is never instantiated and acts only as a holder for factory() and
  // the nested types.
  private DaggerTimeRecordsDocumentsComponent() {
  }

  // The returned Factory has no state, so a new one per call behaves the same as a shared one.
  public static TimeRecordsDocumentsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TimeRecordsDocumentsComponent.Factory {
    @Override
    public TimeRecordsDocumentsComponent create(CalendarCommonComponent calendarCommonComponent,
        CalendarHostViewModel viewModel, FragmentActivity activity) {
      // Each argument is checked here, so a null fails at once with a NullPointerException rather
      // than later on some provider's first get().
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(viewModel);
      Preconditions.checkNotNull(activity);
      // Every component gets its own module object and its own DoubleCheck wrappers, so two
      // components built here never share crud or use-case instances.
      return new TimeRecordsDocumentsComponentImpl(new TimeRecordsDocumentsModule(), calendarCommonComponent, viewModel, activity);
    }

    private Factory() {
    }
  }

  // One instance per create call; it owns the provider graph, and every memoized object lives as
  // long as this instance.
  public static final class TimeRecordsDocumentsComponentImpl implements TimeRecordsDocumentsComponent {
    private final TimeRecordsDocumentsComponentImpl timeRecordsDocumentsComponentImpl = this;

    /**
     * Passed directly to the fragment and to each view model factory, so every injection through
     * this component sees the same host view model object.
     */
    private final CalendarHostViewModel viewModel;

    /**
     * Kept so that each injection can fetch the scroll helper anew.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    /**
     * Each provider field is assigned exactly once, in initialize. All except
     * getDependencyProvider and getContextProvider are DoubleCheck wrappers that cache their first
     * result.
     */
    private Provider<LoadFilterDataUseCase> provideLoadFilterDataUseCase$calendar_time_records_documents_releaseProvider;

    private Provider<CalendarDurvControllerCrud> provideCalendarDurvControllerCrud$calendar_time_records_documents_releaseProvider;

    /**
     * Not cached: each get() asks the shared component again. It feeds the login, create violation
     * and open violation bindings.
     */
    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<LoginInterface> provideLoginInterface$calendar_time_records_documents_releaseProvider;

    private Provider<CreateFactVacationUseCase> provideCreateUse$calendar_time_records_documents_releaseProvider;

    private Provider<VacationCrud> provideCrudVacation$calendar_time_records_documents_releaseProvider;

    private Provider<CreationParamsFilterUseCase> provideCreationParamsFilterUseCase$calendar_time_records_documents_releaseProvider;

    private Provider<CreationParamsUseCase> provideCreationParamsUseCase$calendar_time_records_documents_releaseProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_time_records_documents_releaseProvider;

    private Provider<CalendarDocInfoCrud> provideCalendarDocInfoCrud$calendar_time_records_documents_releaseProvider;

    private Provider<TimeRecordsDocumentsInteractor> provideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseProvider;

    private Provider<LoadEmployeePositionsUseCase> provideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseProvider;

    /**
     * Maps a list result of violations into a paged list of Violation; in the code shown, only the
     * violations crud dependency consumes it.
     */
    private Provider<io.reactivex.functions.Function<ListResultOfViolationMapOfStringString, PagedListResult<Violation>>> provideViolationsFunction$calendar_time_records_documents_releaseProvider;

    private Provider<ViolationsCrudDependency<Violation>> provideViolationsCrudDependency$calendar_time_records_documents_releaseProvider;

    private Provider<ViolationsCrud<Violation>> provideCrudViolation$calendar_time_records_documents_releaseProvider;

    private Provider<GetPersonIdByUuidUseCase> provideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseProvider;

    private Provider<CreateViolationUseCase> provideCreateViolationUseCase$calendar_time_records_documents_releaseProvider;

    /**
     * Not cached, and used only by the open violation use case binding.
     */
    private Provider<Context> getContextProvider;

    private Provider<OpenViolationUseCase> provideOpenViolationUseCase$calendar_time_records_documents_releaseProvider;

    /**
     * Fields are stored first, then providers are wired. No module provide method runs during
     * construction, so objects appear only when something first asks for them.
     */
    private TimeRecordsDocumentsComponentImpl(TimeRecordsDocumentsModule timeRecordsDocumentsModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarHostViewModel viewModelParam, FragmentActivity activityParam) {
      this.viewModel = viewModelParam;
      this.calendarCommonComponent = calendarCommonComponentParam;
      initialize(timeRecordsDocumentsModuleParam, calendarCommonComponentParam, viewModelParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TimeRecordsDocumentsModule timeRecordsDocumentsModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarHostViewModel viewModelParam, final FragmentActivity activityParam) {
      // The durv controller crud has a single consumer here, the filter data use case on the next
      // line.
      this.provideCalendarDurvControllerCrud$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCalendarDurvControllerCrud$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam));
      this.provideLoadFilterDataUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideLoadFilterDataUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideCalendarDurvControllerCrud$calendar_time_records_documents_releaseProvider));
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideLoginInterface$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideLoginInterface$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, getDependencyProvider));
      // Assigned before both 129 and 134, so the fact vacation use case and the interactor receive
      // the same VacationCrud object.
      this.provideCrudVacation$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCrudVacation$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam));
      this.provideCreateUse$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCreateUse$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideCrudVacation$calendar_time_records_documents_releaseProvider));
      // One CalendarEventsCrud object serves both the creation params use case (131) and the
      // interactor (134).
      this.provideCalendarEventsCrud$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCalendarEventsCrud$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam));
      this.provideCreationParamsUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCreationParamsUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideCalendarEventsCrud$calendar_time_records_documents_releaseProvider));
      // Completes the chain events crud → creation params use case → filter use case. The first
      // request for the filter builds all three in that order.
      this.provideCreationParamsFilterUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCreationParamsFilterUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideCreationParamsUseCase$calendar_time_records_documents_releaseProvider));
      this.provideCalendarDocInfoCrud$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCalendarDocInfoCrud$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam));
      // Needs the events, doc info and vacation crud providers, all of which are assigned above.
      this.provideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideCalendarEventsCrud$calendar_time_records_documents_releaseProvider, provideCalendarDocInfoCrud$calendar_time_records_documents_releaseProvider, provideCrudVacation$calendar_time_records_documents_releaseProvider));
      this.provideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam));
      // The violation crud chain: page mapping, crud dependency, crud, then the two use cases that
      // read the one crud instance.
      this.provideViolationsFunction$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideViolationsFunction$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam));
      // Wraps the mapping function from the line above; the crud on the next line is built from
      // this dependency.
      this.provideViolationsCrudDependency$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideViolationsCrudDependency$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideViolationsFunction$calendar_time_records_documents_releaseProvider));
      this.provideCrudViolation$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCrudViolation$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideViolationsCrudDependency$calendar_time_records_documents_releaseProvider));
      // Reads the single violations crud instance.
      this.provideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideCrudViolation$calendar_time_records_documents_releaseProvider));
      this.provideCreateViolationUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideCreateViolationUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, provideGetPersonIdByUuidUseCase$calendar_time_records_documents_releaseProvider, provideCrudViolation$calendar_time_records_documents_releaseProvider, getDependencyProvider));
      // Created just before its only user on the next line.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Built from context and dependency only; it does not touch the violations crud chain.
      this.provideOpenViolationUseCase$calendar_time_records_documents_releaseProvider = DoubleCheck.provider(TimeRecordsDocumentsModule_ProvideOpenViolationUseCase$calendar_time_records_documents_releaseFactory.create(timeRecordsDocumentsModuleParam, getContextProvider, getDependencyProvider));
    }

    /**
     * Returns the same cached instance that the view model factory receives. If nothing has
     * requested it yet, the durv crud and then the use case are created now.
     */
    @Override
    public LoadFilterDataUseCase getLoadFilterDataUseCase() {
      return provideLoadFilterDataUseCase$calendar_time_records_documents_releaseProvider.get();
    }

    @Override
    public void inject(TimeRecordsDocumentsFragment fragment) {
      injectTimeRecordsDocumentsFragment(fragment);
    }

    /**
     * Creates a new view model factory on every call, but each argument is a cached instance, so
     * repeated injections share use cases and the host view model. The first call creates the
     * login interface, all eight use cases and interactor, and their crud dependencies, in
     * argument order.
     */
    private TimeRecordsDocumentsListViewModelFactory timeRecordsDocumentsListViewModelFactory(
        ) {
      return new TimeRecordsDocumentsListViewModelFactory(viewModel, provideLoginInterface$calendar_time_records_documents_releaseProvider.get(), provideCreateUse$calendar_time_records_documents_releaseProvider.get(), provideCreationParamsFilterUseCase$calendar_time_records_documents_releaseProvider.get(), provideLoadFilterDataUseCase$calendar_time_records_documents_releaseProvider.get(), provideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseProvider.get(), provideLoadEmployeePositionsUseCase$calendar_time_records_documents_releaseProvider.get(), provideCreateViolationUseCase$calendar_time_records_documents_releaseProvider.get(), provideOpenViolationUseCase$calendar_time_records_documents_releaseProvider.get());
    }

    /**
     * Sets the host view model, then the view model factory, then the scroll helper. The scroll
     * helper is not cached, so it is fetched from the shared component on each injection.
     */
    private TimeRecordsDocumentsFragment injectTimeRecordsDocumentsFragment(
        TimeRecordsDocumentsFragment instance) {
      TimeRecordsDocumentsFragment_MembersInjector.injectHostViewModel(instance, viewModel);
      TimeRecordsDocumentsFragment_MembersInjector.injectViewModelFactory(instance, timeRecordsDocumentsListViewModelFactory());
      // Throws a NullPointerException if the shared component returns a null scroll helper.
      TimeRecordsDocumentsFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper()));
      return instance;
    }

    /**
     * Adapts the shared component's context getter to the Provider interface, with no caching of
     * its own.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // A null context from the shared component raises a NullPointerException here instead of
        // passing null on.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Adapts the shared component's dependency getter to the Provider interface; each get() calls
     * the shared component again.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // Rejects a null dependency with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
      }
    }
  }
}
