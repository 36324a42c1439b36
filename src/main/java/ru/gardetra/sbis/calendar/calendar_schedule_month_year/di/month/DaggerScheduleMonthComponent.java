/*
 * Builds the object graph for the month schedule screen. A static factory checks the caller's
 * common component and two view models, then constructs a component that wires module factories
 * into providers. The constructor creates one ScheduleMonthModule and one ScheduleModule and hands
 * them, with the inputs, to initialize. initialize assigns every provider in dependency order, so
 * each factory receives providers that are already set. Each module-backed provider is wrapped in
 * DoubleCheck and yields one instance per component, while the nested Get*Provider classes ask the
 * common component again on every call. Callers read the presenter, view model and common services
 * from the component, and use inject to give a fragment its host view model.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.ScheduleMonthViewContract;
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
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.view.ScheduleMonthFragment;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleMonthViewModel;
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

/**
 * Entry point that holds no state; the private constructor blocks instantiation, so factory() is
 * the only way in.
 */
@DaggerGenerated
public final class DaggerScheduleMonthComponent {
  private DaggerScheduleMonthComponent() {
  }

  /**
   * Returns a new Factory on each call; Factory keeps no fields, so any returned instance behaves
   * the same.
   */
  public static ScheduleMonthComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the component's Factory interface; its private constructor means instances come
   * only from factory().
   */
  public static final class Factory implements ScheduleMonthComponent.Factory {
    @Override
    public ScheduleMonthComponent create(CalendarCommonComponent calendarCommonComponent,
        ScheduleMonthViewModel scheduleMonthViewModel, CalendarHostViewModel hostCalendarViewModel) {
      // All three arguments are checked here with Preconditions.checkNotNull, which throws
      // NullPointerException, so a null input fails at creation rather than later when a provider
      // first reads it.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(scheduleMonthViewModel);
      Preconditions.checkNotNull(hostCalendarViewModel);
      // Each create call makes new module objects and a new component, so DoubleCheck caching is
      // shared only within one component: two create calls give two separate presenters.
      return new ScheduleMonthComponentImpl(new ScheduleMonthModule(), new ScheduleModule(), calendarCommonComponent, scheduleMonthViewModel, hostCalendarViewModel);
    }

    private Factory() {
    }
  }

  /**
   * Holds the inputs and the provider graph for one component instance; the final fields are set
   * in the constructor, and the provider fields are assigned once in initialize and never
   * reassigned.
   */
  public static final class ScheduleMonthComponentImpl implements ScheduleMonthComponent {
    /**
     * Kept so the getter methods can read common services directly, outside the provider graph.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    private final ScheduleMonthComponentImpl scheduleMonthComponentImpl = this;

    /**
     * Stored directly because injectScheduleMonthFragment hands this exact instance to the
     * fragment, while the presenter receives it through hostCalendarViewModelProvider.
     */
    private final CalendarHostViewModel hostCalendarViewModel;

    /**
     * Returned as-is by getViewModel; the presenter gets the same object through
     * scheduleMonthViewModelProvider.
     */
    private final ScheduleMonthViewModel scheduleMonthViewModel;

    /**
     * InstanceFactory-backed, so get returns the caller-supplied host view model every time.
     */
    private Provider<CalendarHostViewModel> hostCalendarViewModelProvider;

    private Provider<ScheduleMonthViewModel> scheduleMonthViewModelProvider;

    /**
     * Not cached: each get asks the common component for the Context again.
     */
    private Provider<Context> getContextProvider;

    private Provider<CalendarWorkingScheduleCrud<WorkingSchedule>> provideCalendarWorkingScheduleCrud$calendar_schedule_releaseProvider;

    private Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<WorkingSchedule>>> provideMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarWorkingScheduleCrudDependency<WorkingSchedule>> provideCalendarWorkingScheduleDependency$calendar_schedule_releaseProvider;

    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    private Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> provideDepartmentFilterCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_schedule_releaseProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysListFilter> provideCalendarDaysListFilter$calendar_schedule_releaseProvider;

    private Provider<DepartmentMapper> provideDepartmentMapperProvider;

    private Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> provideListMapper$calendar_schedule_releaseProvider;

    private Provider<ProfilesRepository> provideProfilesRepositoryProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<ProfilesCommandWrapper> provideProfilesCommandWrapperProvider;

    /**
     * Feeds the interactor; getCalendarCommonDependency reads the same source directly without
     * going through this provider.
     */
    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<ScheduleMonthYearInteractor> provideInteractor$calendar_schedule_releaseProvider;

    private Provider<ErrorMessageProvider> getErrorMessageProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<RouterProvider> provideRouterProvider$calendar_schedule_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<LoadUserProfileUseCase> provideLoadUserProfileUseCase$calendar_schedule_releaseProvider;

    /**
     * Last node of the graph and the one getPresenter reads; its factory receives the interactor,
     * router, error message, scroll, network and user-profile providers.
     */
    private Provider<ScheduleMonthViewContract.Presenter> providePresenter$calendar_schedule_releaseProvider;

    /**
     * Stores the raw inputs before calling initialize; the module objects are not kept as fields,
     * only passed to the factory create calls inside initialize.
     */
    private ScheduleMonthComponentImpl(ScheduleMonthModule scheduleMonthModuleParam,
        ScheduleModule scheduleModuleParam, CalendarCommonComponent calendarCommonComponentParam,
        ScheduleMonthViewModel scheduleMonthViewModelParam,
        CalendarHostViewModel hostCalendarViewModelParam) {
      this.hostCalendarViewModel = hostCalendarViewModelParam;
      this.scheduleMonthViewModel = scheduleMonthViewModelParam;
      this.calendarCommonComponent = calendarCommonComponentParam;
      initialize(scheduleMonthModuleParam, scheduleModuleParam, calendarCommonComponentParam, scheduleMonthViewModelParam, hostCalendarViewModelParam);

    }

    /**
     * Assignment order follows dependencies: each create call receives providers that must already
     * be assigned. For example, provideMapper comes before the working-schedule dependency, which
     * comes before the working-schedule crud. Moving a line above its inputs would pass a null
     * provider into create. DoubleCheck.provider wraps each module factory so the first get builds
     * the value and later gets return that same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleMonthModule scheduleMonthModuleParam,
        final ScheduleModule scheduleModuleParam, final CalendarCommonComponent calendarCommonComponentParam,
        final ScheduleMonthViewModel scheduleMonthViewModelParam,
        final CalendarHostViewModel hostCalendarViewModelParam) {
      this.hostCalendarViewModelProvider = InstanceFactory.create(hostCalendarViewModelParam);
      this.scheduleMonthViewModelProvider = InstanceFactory.create(scheduleMonthViewModelParam);
      // Only the GetContextProvider wrapper is created here; the Context itself is fetched from
      // the common component each time get is called.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Working-schedule chain: the result mapper, then the crud dependency built from that
      // mapper, then the crud built from the context and that dependency.
      this.provideMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideMapper$calendar_schedule_releaseFactory.create(scheduleModuleParam));
      this.provideCalendarWorkingScheduleDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarWorkingScheduleDependency$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideMapper$calendar_schedule_releaseProvider));
      this.provideCalendarWorkingScheduleCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarWorkingScheduleCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam, getContextProvider, provideCalendarWorkingScheduleDependency$calendar_schedule_releaseProvider));
      // Department chain: the BaseItemMapper feeds the DepartmentMapper, which feeds the list
      // mapper, then the filter crud dependency and the filter crud.
      this.provideBaseItemMapperProvider = DoubleCheck.provider(ScheduleModule_ProvideBaseItemMapperFactory.create(scheduleModuleParam));
      // provideDepartmentMapperProvider is also passed to the interactor, so with DoubleCheck the
      // list mapper and the interactor share one DepartmentMapper instance.
      this.provideDepartmentMapperProvider = DoubleCheck.provider(ScheduleModule_ProvideDepartmentMapperFactory.create(scheduleModuleParam, getContextProvider, provideBaseItemMapperProvider));
      this.provideListMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideListMapper$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideDepartmentMapperProvider));
      this.provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideListMapper$calendar_schedule_releaseProvider));
      this.provideDepartmentFilterCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam, getContextProvider, provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider));
      // Needs only the module, no other providers, so its position among these lines is free.
      this.provideCalendarEventsCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam));
      // Days chain: group-of-days mapper, crud dependency, crud, and finally a list filter made
      // from the crud provider, which shares the single cached crud with the interactor.
      this.provideGroupOfDaysMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory.create(scheduleModuleParam));
      this.provideCalendarDaysDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideGroupOfDaysMapper$calendar_schedule_releaseProvider));
      this.provideCalendarDaysCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory.create(scheduleModuleParam, getContextProvider, provideCalendarDaysDependency$calendar_schedule_releaseProvider));
      this.provideCalendarDaysListFilter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideCalendarDaysCrud$calendar_schedule_releaseProvider));
      // Profiles chain: the person controller wrapper from the common component feeds the
      // repository and then the command wrapper.
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(calendarCommonComponentParam);
      this.provideProfilesRepositoryProvider = DoubleCheck.provider(ScheduleModule_ProvideProfilesRepositoryFactory.create(scheduleModuleParam, getPersonControllerWrapperProvider));
      // This command wrapper provider goes to both the interactor and the user-profile use case,
      // so both share one instance per component.
      this.provideProfilesCommandWrapperProvider = DoubleCheck.provider(ScheduleModule_ProvideProfilesCommandWrapperFactory.create(scheduleModuleParam, provideProfilesRepositoryProvider));
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      // The interactor takes nine providers: four cruds (working schedule, department filter,
      // events, days), the department mapper, the days list filter, the profiles command wrapper,
      // the common dependency and the context. Every one of them must be assigned above this line.
      this.provideInteractor$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideInteractor$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideCalendarWorkingScheduleCrud$calendar_schedule_releaseProvider, provideDepartmentFilterCrud$calendar_schedule_releaseProvider, provideCalendarEventsCrud$calendar_schedule_releaseProvider, provideDepartmentMapperProvider, provideCalendarDaysCrud$calendar_schedule_releaseProvider, provideCalendarDaysListFilter$calendar_schedule_releaseProvider, provideProfilesCommandWrapperProvider, getDependencyProvider, getContextProvider));
      this.getErrorMessageProvider = new GetErrorMessageProviderProvider(calendarCommonComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponentParam);
      // Comes from ScheduleMonthModule rather than ScheduleModule and depends only on the host
      // view model provider.
      this.provideRouterProvider$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleMonthModule_ProvideRouterProvider$calendar_schedule_releaseFactory.create(scheduleMonthModuleParam, hostCalendarViewModelProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      this.provideLoadUserProfileUseCase$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleModule_ProvideLoadUserProfileUseCase$calendar_schedule_releaseFactory.create(scheduleModuleParam, provideProfilesCommandWrapperProvider));
      // Assigned last because its factory takes eight providers from above: host and month view
      // models, interactor, error messages, scroll helper, router, network utils and the
      // user-profile use case.
      this.providePresenter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleMonthModule_ProvidePresenter$calendar_schedule_releaseFactory.create(scheduleMonthModuleParam, hostCalendarViewModelProvider, scheduleMonthViewModelProvider, provideInteractor$calendar_schedule_releaseProvider, getErrorMessageProvider, getScrollHelperProvider, provideRouterProvider$calendar_schedule_releaseProvider, getNetworkUtilsProvider, provideLoadUserProfileUseCase$calendar_schedule_releaseProvider));
    }

    /**
     * Reads straight from the common component on each call; checkNotNullFromComponent throws
     * NullPointerException if that component returns null.
     */
    @Override
    public CalendarCommonDependency getCalendarCommonDependency() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
    }

    /**
     * Same direct read as getCalendarCommonDependency, separate from the getErrorMessageProvider
     * field that the presenter's factory receives.
     */
    @Override
    public ErrorMessageProvider getErrorMessageProvider() {
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
    }

    /**
     * Returns the stored instance, the same object the presenter receives.
     */
    @Override
    public ScheduleMonthViewModel getViewModel() {
      return scheduleMonthViewModel;
    }

    /**
     * Delegates to injectScheduleMonthFragment; only the host view model is set on the fragment,
     * and the presenter must be obtained separately through getPresenter.
     */
    @Override
    public void inject(ScheduleMonthFragment fragment) {
      injectScheduleMonthFragment(fragment);
    }

    /**
     * Backed by DoubleCheck, so repeated calls on one component return the same presenter, and
     * only the first call builds it.
     */
    @Override
    public ScheduleMonthViewContract.Presenter getPresenter() {
      return providePresenter$calendar_schedule_releaseProvider.get();
    }

    /**
     * Sets the host view model through BaseScheduleFragment_MembersInjector using the stored
     * instance, then returns the fragment; inject ignores that return value.
     */
    @CanIgnoreReturnValue
    private ScheduleMonthFragment injectScheduleMonthFragment(ScheduleMonthFragment instance) {
      BaseScheduleFragment_MembersInjector.injectHostViewModel(instance, hostCalendarViewModel);
      return instance;
    }

    /**
     * Adapts the common component's getContext to a Provider so the crud and mapper factories can
     * take it; it holds no cache.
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
     * Bridges the common component's person controller wrapper into the profiles repository
     * factory, reading it anew on each get.
     */
    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetPersonControllerWrapperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        // Fails with NullPointerException if the common component returns null, as every
        // Get*Provider here does.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getPersonControllerWrapper());
      }
    }

    /**
     * Supplies the common dependency to the interactor factory, asking the common component again
     * on every get.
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
     * Gives the presenter factory the error message provider from the common component, with no
     * caching.
     */
    public static final class GetErrorMessageProviderProvider implements Provider<ErrorMessageProvider> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetErrorMessageProviderProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ErrorMessageProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getErrorMessageProvider());
      }
    }

    /**
     * Gives the presenter factory the scroll helper, read from the common component on each get.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetScrollHelperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper());
      }
    }

    /**
     * Gives the presenter factory the network utilities, read from the common component on each
     * get.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetNetworkUtilsProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getNetworkUtils());
      }
    }
  }
}
