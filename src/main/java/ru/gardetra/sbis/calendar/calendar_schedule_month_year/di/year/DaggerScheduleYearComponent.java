/*
 * Wires the object graph for the yearly schedule screen. The factory checks three caller-supplied
 * objects for null and then builds a component that links provider objects in dependency order, so
 * each module factory receives the providers it needs. Data enters from the common component
 * through small adapter providers, passes through mappers and CRUD providers into the interactor,
 * and ends in the presenter, which also takes both view models, the router provider and the
 * profile use case. Most providers build their value once per component instance, and the two view
 * models are handed out exactly as given. The fragment receives only the host view model through
 * member injection.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.year;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.year.ScheduleYearViewContract;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.WorkingSchedule;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideBaseItemMapperFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideDepartmentMapperFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideProfilesCommandWrapperFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleModule_ProvideProfilesRepositoryFactory;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.BaseScheduleFragment_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.ScheduleYearFragment;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleYearViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesRepository;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerScheduleYearComponent {
  // The constructor is private and has no body, so the static factory() below is the only entry
  // point.
  private DaggerScheduleYearComponent() {
  }

  // Each call returns a new stateless Factory, so separate calls are interchangeable.
  public static ScheduleYearComponent.Factory factory() {
    return new Factory();
  }

  // Turns the three runtime arguments into a component; modules are created here rather than
  // supplied by the caller.
  public static final class Factory implements ScheduleYearComponent.Factory {
    @Override
    public ScheduleYearComponent create(CalendarCommonComponent commonComponent,
        ScheduleYearViewModel scheduleYearViewModel,
        CalendarHostViewModel calendarHostViewModel) {
      // These checks throw NullPointerException before anything is built, so a missing argument
      // fails at creation time rather than later, on the first get() of some provider deep in the
      // chain.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(scheduleYearViewModel);
      Preconditions.checkNotNull(calendarHostViewModel);
      // Fresh module instances are made for every component, so no module state is shared between
      // two components created from the same factory.
      return new ScheduleYearComponentImpl(new ScheduleYearModule(), new ScheduleModule(), commonComponent, scheduleYearViewModel, calendarHostViewModel);
    }

    private Factory() {
    }
  }

  // Holds every provider for one screen instance; singleton-style providers here cache per
  // component, so two components never share an interactor or presenter.
  public static final class ScheduleYearComponentImpl implements ScheduleYearComponent {
    private final ScheduleYearComponentImpl scheduleYearComponentImpl = this;

    /**
     * Provider fields are assigned once in initialize and never reassigned afterwards; the ones
     * built from commonComponent do not cache and re-read the common component on every get().
     */
    private Provider<Context> getContextProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<ErrorMessageProvider> getErrorMessageProviderProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<DepartmentMapper> provideDepartmentMapperProvider;

    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    private Provider<ScheduleYearViewModel> scheduleYearViewModelProvider;

    /**
     * Converter from the working-schedule list result into a paged list of WorkingSchedule; it
     * feeds the working-schedule dependency provider.
     */
    private Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>> provideMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarWorkingScheduleCrudDependency<WorkingSchedule>> provideCalendarWorkingScheduleDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> provideCalendarWorkingScheduleCrud$calendar_schedule_releaseProvider;

    /**
     * Converter from the department search result into a paged list of department items; it feeds
     * the department filter dependency provider.
     */
    private Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> provideListMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> provideDepartmentFilterCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_schedule_releaseProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysListFilter> provideCalendarDaysListFilter$calendar_schedule_releaseProvider;

    private Provider<ProfilesRepository> provideProfilesRepositoryProvider;

    private Provider<ProfilesCommandWrapper> provideProfilesCommandWrapperProvider;

    private Provider<ScheduleMonthYearInteractor> provideInteractor$calendar_schedule_releaseProvider;

    private Provider<RouterProvider> provideRouterProvider$calendar_schedule_releaseProvider;

    private Provider<LoadUserProfileUseCase> provideLoadUserProfileUseCase$calendar_schedule_releaseProvider;

    private Provider<ScheduleYearViewContract.Presenter> providePresenter$calendar_schedule_releaseProvider;

    private Provider<CalendarHostViewModel> calendarHostViewModelProvider;

    /**
     * The three final fields keep the raw arguments for the accessor and injection methods, which
     * use them directly instead of going through providers.
     */
    private final ScheduleYearViewModel scheduleYearViewModel;

    private final CalendarCommonComponent commonComponent;

    private final CalendarHostViewModel calendarHostViewModel;

    private ScheduleYearComponentImpl(ScheduleYearModule scheduleYearModuleParam,
        ScheduleModule scheduleModuleParam, CalendarCommonComponent commonComponentParam,
        ScheduleYearViewModel scheduleYearViewModelParam,
        CalendarHostViewModel calendarHostViewModelParam) {
      this.scheduleYearViewModel = scheduleYearViewModelParam;
      this.commonComponent = commonComponentParam;
      this.calendarHostViewModel = calendarHostViewModelParam;
      // initialize runs inside the constructor, so every provider field is non-null before any
      // accessor can be called.
      initialize(scheduleYearModuleParam, scheduleModuleParam, commonComponentParam, scheduleYearViewModelParam, calendarHostViewModelParam);

    }

    /**
     * Order matters: each factory create call receives providers assigned earlier in this method.
     * If, for example, the line building the working-schedule dependency ran before the mapper
     * line, it would capture the field's default null and fail only when that provider is first
     * asked for a value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleYearModule scheduleYearModuleParam,
        final ScheduleModule scheduleModuleParam, final CalendarCommonComponent commonComponentParam,
        final ScheduleYearViewModel scheduleYearViewModelParam,
        final CalendarHostViewModel calendarHostViewModelParam) {
      // InstanceFactory wraps the given object; its get() always returns that same object, so
      // presenter and router share the caller's view models.
      this.calendarHostViewModelProvider = InstanceFactory.create(calendarHostViewModelParam);
      this.scheduleYearViewModelProvider = InstanceFactory.create(scheduleYearViewModelParam);
      // Adapter providers like this one ask the common component on each get() and do not memoize.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // DoubleCheck memoizes: the first get() runs the module method, and every later get()
      // returns that same instance, even under concurrent calls.
      this.provideMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory.create(scheduleModuleParam));
      this.provideCalendarWorkingScheduleDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideMapper$calendar_schedule_releaseProvider));
      // Completes the chain mapper, then working-schedule dependency, then working-schedule CRUD;
      // the CRUD also needs the context adapter from above.
      this.provideCalendarWorkingScheduleCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam, getContextProvider, provideCalendarWorkingScheduleDependency$calendar_schedule_releaseProvider));
      this.provideBaseItemMapperProvider = DoubleCheck.provider(ScheduleModule_ProvideBaseItemMapperFactory.create(scheduleModuleParam));
      // The department mapper is memoized and handed both to the list mapper and to the
      // interactor, so both receive the same instance.
      this.provideDepartmentMapperProvider = DoubleCheck.provider(ScheduleModule_ProvideDepartmentMapperFactory.create(scheduleModuleParam, getContextProvider, provideBaseItemMapperProvider));
      this.provideListMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideDepartmentMapperProvider));
      this.provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideListMapper$calendar_schedule_releaseProvider));
      this.provideDepartmentFilterCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam, getContextProvider, provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider));
      // The events CRUD depends only on the module, so it can be built at any point in this
      // sequence.
      this.provideCalendarEventsCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam));
      this.provideGroupOfDaysMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory.create(scheduleModuleParam));
      // Days chain: group-of-days mapper, then days dependency, then days CRUD, then the days list
      // filter.
      this.provideCalendarDaysDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideGroupOfDaysMapper$calendar_schedule_releaseProvider));
      this.provideCalendarDaysCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam, getContextProvider, provideCalendarDaysDependency$calendar_schedule_releaseProvider));
      // The filter is built from the memoized days CRUD provider, so it and the interactor receive
      // the same CRUD instance.
      this.provideCalendarDaysListFilter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideCalendarDaysCrud$calendar_schedule_releaseProvider));
      // Profiles chain starts from the common component's person controller wrapper, goes through
      // the repository and ends in the command wrapper.
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(commonComponentParam);
      this.provideProfilesRepositoryProvider = DoubleCheck.provider(ScheduleModule_ProvideProfilesRepositoryFactory.create(scheduleModuleParam, getPersonControllerWrapperProvider));
      // The command wrapper is memoized and consumed twice, by the interactor and by the
      // load-user-profile use case, which therefore share one instance.
      this.provideProfilesCommandWrapperProvider = DoubleCheck.provider(ScheduleModule_ProvideProfilesCommandWrapperFactory.create(scheduleModuleParam, provideProfilesRepositoryProvider));
      this.getDependencyProvider = new GetDependencyProvider(commonComponentParam);
      // The interactor receives nine providers plus the module; nothing in its chain is built
      // here, because the memoizing wrappers defer creation until their first get().
      this.provideInteractor$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideCalendarWorkingScheduleCrud$calendar_schedule_releaseProvider, provideDepartmentFilterCrud$calendar_schedule_releaseProvider, provideCalendarEventsCrud$calendar_schedule_releaseProvider, provideDepartmentMapperProvider, provideCalendarDaysCrud$calendar_schedule_releaseProvider, provideCalendarDaysListFilter$calendar_schedule_releaseProvider, provideProfilesCommandWrapperProvider, getDependencyProvider, getContextProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(commonComponentParam);
      this.getErrorMessageProviderProvider = new GetErrorMessageProviderProvider(commonComponentParam);
      // The router provider comes from the year module and depends only on the host view model.
      this.provideRouterProvider$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleYearModule_ProvideRouterProvider$calendar_schedule_releaseFactory.create(scheduleYearModuleParam, calendarHostViewModelProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonComponentParam);
      this.provideLoadUserProfileUseCase$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideProfilesCommandWrapperProvider));
      // The presenter is the root of the graph: the first getPresenter call triggers construction
      // of the interactor and everything below it, and the result is then cached.
      this.providePresenter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleYearModule_ProvidePresenter$calendar_schedule_releaseFactory.create(scheduleYearModuleParam, calendarHostViewModelProvider, scheduleYearViewModelProvider, provideInteractor$calendar_schedule_releaseProvider, getScrollHelperProvider, getErrorMessageProviderProvider, provideRouterProvider$calendar_schedule_releaseProvider, getNetworkUtilsProvider, provideLoadUserProfileUseCase$calendar_schedule_releaseProvider));
    }

    /**
     * Reads straight from the common component on each call, without caching; a null from the
     * common component becomes a NullPointerException here.
     */
    @Override
    public CalendarCommonDependency getCalendarCommonDependency() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getDependency());
    }

    /**
     * Same source and same null check as the error-message adapter provider, but called directly
     * without creating a provider.
     */
    @Override
    public ErrorMessageProvider getErrorMessageProvider() {
      return Preconditions.checkNotNullFromComponent(commonComponent.getErrorMessageProvider());
    }

    /**
     * The first call builds the presenter and its whole dependency chain; every later call on this
     * component returns that same instance.
     */
    @Override
    public ScheduleYearViewContract.Presenter getPresenter() {
      return providePresenter$calendar_schedule_releaseProvider.get();
    }

    /**
     * Returns the exact object passed to the factory, with no copy or wrapper.
     */
    @Override
    public ScheduleYearViewModel getViewModel() {
      return scheduleYearViewModel;
    }

    /**
     * Delegates to the helper below.
     */
    @Override
    public void inject(ScheduleYearFragment scheduleYearFragment) {
      injectScheduleYearFragment(scheduleYearFragment);
    }

    /**
     * Sets only the host view model member declared in the base fragment; the presenter and screen
     * view model are not injected here and are exposed by the accessor methods above.
     */
    @CanIgnoreReturnValue
    private ScheduleYearFragment injectScheduleYearFragment(ScheduleYearFragment instance) {
      BaseScheduleFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      // Returning the instance allows chained calls; inject ignores the result, which the
      // annotation permits.
      return instance;
    }

    /**
     * Adapts the common component's person controller getter into a Provider for the repository
     * factory; get() throws NullPointerException if the getter returns null.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent commonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        // No caching: the value is re-fetched each time, but the memoized repository calls this at
        // most once per component.
        return Preconditions.checkNotNullFromComponent(commonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Exposes the common dependency to the interactor factory with the same null check as the
     * direct accessor above.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent commonComponent;

      public GetDependencyProvider(CalendarCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getDependency());
      }
    }

    /**
     * Supplies the context to the working-schedule, department-filter and days CRUD factories, the
     * department mapper and the interactor.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent commonComponent;

      public GetContextProvider(CalendarCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        // Called once per consumer's first build, since each consumer is memoized, not once per
        // component.
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }

    /**
     * Feeds the scroll helper to the presenter factory; the value is looked up in the common
     * component on each get().
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final CalendarCommonComponent commonComponent;

      public GetScrollHelperProvider(CalendarCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getScrollHelper());
      }
    }

    /**
     * Feeds the error-message provider to the presenter factory, fetched from the common component
     * on each get().
     */
    public static final class GetErrorMessageProviderProvider implements Provider<ErrorMessageProvider> {
      private final CalendarCommonComponent commonComponent;

      public GetErrorMessageProviderProvider(CalendarCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ErrorMessageProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getErrorMessageProvider());
      }
    }

    /**
     * Supplies network utilities to the presenter factory; a null from the common component fails
     * at the presenter's first build.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CalendarCommonComponent commonComponent;

      public GetNetworkUtilsProvider(CalendarCommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNetworkUtils());
      }
    }
  }
}
