/*
 * Builds the dependency graph for a single-day schedule screen. Builder collects four required
 * inputs, then build creates a ScheduleDayComponentImpl with a fresh ScheduleDayModule. Its
 * initialize method wires providers in dependency order. Most module factories are wrapped in
 * DoubleCheck, so each binding is created once per component and then shared, for example one
 * schedule-day CRUD serves both the interactor and its list filter. Values from
 * CalendarCommonComponent are read through small adapter providers that query it again on every
 * request. Calling getPresenter builds the whole chain lazily, and inject fills the fragment's
 * fields.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayInteractor;
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayViewContract;
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment.ScheduleDayFragment;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment.ScheduleDayFragment_MembersInjector;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel.ScheduleDayViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.FragmentByTagFinder;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter;
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter;
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class DaggerScheduleDayComponent {
  /**
   * The private constructor leaves builder() as the only way in.
   */
  private DaggerScheduleDayComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate screens do not share inputs.
   */
  public static ScheduleDayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException. Calling a setter again replaces
   * the earlier value. Each setter returns this, so calls can be chained.
   */
  public static final class Builder implements ScheduleDayComponent.Builder {
    private CalendarCommonComponent calendarCommonComponent;

    private ScheduleDayViewModel viewModel;

    private CalendarHostViewModel calendarHostViewModel;

    private LocalDate date;

    private Builder() {
    }

    @Override
    public Builder calendarCommonComponent(CalendarCommonComponent calendarCommonComponent) {
      this.calendarCommonComponent = Preconditions.checkNotNull(calendarCommonComponent);
      return this;
    }

    @Override
    public Builder viewModel(ScheduleDayViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder calendarHostViewModel(CalendarHostViewModel calendarHostViewModel) {
      this.calendarHostViewModel = Preconditions.checkNotNull(calendarHostViewModel);
      return this;
    }

    @Override
    public Builder date(LocalDate date) {
      this.date = Preconditions.checkNotNull(date);
      return this;
    }

    @Override
    public ScheduleDayComponent build() {
      // Every one of the four inputs must be set before build. If any is missing,
      // checkBuilderRequirement throws an IllegalStateException that names that type.
      Preconditions.checkBuilderRequirement(calendarCommonComponent, CalendarCommonComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, ScheduleDayViewModel.class);
      Preconditions.checkBuilderRequirement(calendarHostViewModel, CalendarHostViewModel.class);
      Preconditions.checkBuilderRequirement(date, LocalDate.class);
      // A new ScheduleDayModule is made on every build, so module-scoped objects are never shared
      // between two components.
      return new ScheduleDayComponentImpl(new ScheduleDayModule(), calendarCommonComponent, viewModel, calendarHostViewModel, date);
    }
  }

  public static final class ScheduleDayComponentImpl implements ScheduleDayComponent {
    private final ScheduleDayComponentImpl scheduleDayComponentImpl = this;

    /**
     * These three inputs are also kept as plain fields because getDependency, getScrollHelper,
     * getViewModel and injection use them directly, without a provider.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    private final CalendarHostViewModel calendarHostViewModel;

    private final ScheduleDayViewModel viewModel;

    private Provider<CalendarHostViewModel> calendarHostViewModelProvider;

    private Provider<ScheduleDayViewModel> viewModelProvider;

    /**
     * This adapter does no caching. Every get() asks the common component for its Context again.
     */
    private Provider<Context> getContextProvider;

    /**
     * The provider fields are filled only in initialize. They stay null until the constructor has
     * called it.
     */
    private Provider<Function<ListResultOfWorkingScheduleWorkingScheduleMetadata, PagedListResult<DaySchedule>>> provideMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysCrud<GroupOfDays>> provideCalendarDaysCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarWorkingScheduleCrudDependency<DaySchedule>> provideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarWorkingScheduleCrud<DaySchedule>> provideScheduleDayCrud$calendar_schedule_releaseProvider;

    private Provider<GroupOfDaysMapper> provideGroupOfDaysMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysCrudDependency<GroupOfDays>> provideCalendarDaysDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarEventsCrud> provideCalendarEventsCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarSettingsCrud> provideSettingsCrud$calendar_schedule_releaseProvider;

    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    private Provider<DepartmentMapper> provideDepartmentMapperProvider;

    private Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> provideListMapper$calendar_schedule_releaseProvider;

    private Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider;

    private Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> provideDepartmentFilterCrud$calendar_schedule_releaseProvider;

    private Provider<CalendarDaysListFilter> provideCalendarDaysListFilter$calendar_schedule_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<ScheduleDayInteractor> provideScheduleDayInteractor$calendar_schedule_releaseProvider;

    private Provider<LocalDate> dateProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<RouterProvider> provideRouterProvider$calendar_schedule_releaseProvider;

    private Provider<CalendarWorkingScheduleListFilter> provideScheduleDayListFilter$calendar_schedule_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_schedule_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$calendar_schedule_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * This is the root of the graph. Its first get() builds the interactor, the CRUDs, the filters
     * and the subscription chain behind it.
     */
    private Provider<ScheduleDayViewContract.Presenter> provideScheduleDayPresenter$calendar_schedule_releaseProvider;

    private ScheduleDayComponentImpl(ScheduleDayModule scheduleDayModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        ScheduleDayViewModel viewModelParam, CalendarHostViewModel calendarHostViewModelParam,
        LocalDate dateParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;
      this.calendarHostViewModel = calendarHostViewModelParam;
      this.viewModel = viewModelParam;
      // initialize runs after the plain fields are assigned and uses only its parameters and
      // provider fields it has already set.
      initialize(scheduleDayModuleParam, calendarCommonComponentParam, viewModelParam, calendarHostViewModelParam, dateParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleDayModule scheduleDayModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final ScheduleDayViewModel viewModelParam, final CalendarHostViewModel calendarHostViewModelParam,
        final LocalDate dateParam) {
      // InstanceFactory wraps a fixed object so it can go where a Provider is expected. Every
      // get() returns that same object.
      this.calendarHostViewModelProvider = InstanceFactory.create(calendarHostViewModelParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // DoubleCheck builds the value on the first get(), caches it, and returns the cached value
      // after that, using locking so concurrent callers get the same instance. The cache lives in
      // this component, so each screen's component has its own copies.
      this.provideMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideMapper$calendar_schedule_releaseFactory.create(scheduleDayModuleParam));
      this.provideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideMapper$calendar_schedule_releaseProvider));
      // The schedule-day CRUD needs the Context adapter and the cached dependency above it, which
      // in turn holds the cached mapper: mapper, then dependency, then CRUD.
      this.provideScheduleDayCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideScheduleDayCrud$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, getContextProvider, provideCalendarWorkingShiftCrudDependency$calendar_schedule_releaseProvider));
      this.provideGroupOfDaysMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideGroupOfDaysMapper$calendar_schedule_releaseFactory.create(scheduleDayModuleParam));
      // The days CRUD follows the same pattern as the schedule-day CRUD: GroupOfDaysMapper, then a
      // dependency, then a CRUD built with the Context.
      this.provideCalendarDaysDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideCalendarDaysDependency$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideGroupOfDaysMapper$calendar_schedule_releaseProvider));
      this.provideCalendarDaysCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideCalendarDaysCrud$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, getContextProvider, provideCalendarDaysDependency$calendar_schedule_releaseProvider));
      // The events and settings CRUDs take only the module, so their place in this order does not
      // matter.
      this.provideCalendarEventsCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideCalendarEventsCrud$calendar_schedule_releaseFactory.create(scheduleDayModuleParam));
      this.provideSettingsCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideSettingsCrud$calendar_schedule_releaseFactory.create(scheduleDayModuleParam));
      this.provideBaseItemMapperProvider = DoubleCheck.provider(ScheduleDayModule_ProvideBaseItemMapperFactory.create(scheduleDayModuleParam));
      this.provideDepartmentMapperProvider = DoubleCheck.provider(ScheduleDayModule_ProvideDepartmentMapperFactory.create(scheduleDayModuleParam, getContextProvider, provideBaseItemMapperProvider));
      this.provideListMapper$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideListMapper$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideDepartmentMapperProvider));
      this.provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideDepartmentFilterCrudDependency$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideListMapper$calendar_schedule_releaseProvider));
      // This follows the same mapper, dependency and CRUD chain as the others, here for department
      // search results.
      this.provideDepartmentFilterCrud$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideDepartmentFilterCrud$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, getContextProvider, provideDepartmentFilterCrudDependency$calendar_schedule_releaseProvider));
      // The days list filter is built over the cached days CRUD, so the filter and the interactor
      // work on one CRUD instance.
      this.provideCalendarDaysListFilter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideCalendarDaysListFilter$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideCalendarDaysCrud$calendar_schedule_releaseProvider));
      // Like the Context adapter, the resource and dependency adapters query the common component
      // again on every get().
      this.getResourceProvider = new GetResourceProviderProvider(calendarCommonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      // The interactor gets nine providers. None of them are called here. Because the CRUD
      // providers are DoubleCheck-wrapped, the interactor shares its CRUD instances with the list
      // filters built from the same providers.
      this.provideScheduleDayInteractor$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideScheduleDayInteractor$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideScheduleDayCrud$calendar_schedule_releaseProvider, provideCalendarDaysCrud$calendar_schedule_releaseProvider, provideCalendarEventsCrud$calendar_schedule_releaseProvider, provideSettingsCrud$calendar_schedule_releaseProvider, provideDepartmentFilterCrud$calendar_schedule_releaseProvider, provideCalendarDaysListFilter$calendar_schedule_releaseProvider, getResourceProvider, provideDepartmentMapperProvider, getDependencyProvider));
      // The date goes into a provider only here, where the presenter needs it. Otherwise it is not
      // stored.
      this.dateProvider = InstanceFactory.create(dateParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponentParam);
      // The router provider is built from the host view model the builder received.
      this.provideRouterProvider$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideRouterProvider$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, calendarHostViewModelProvider));
      // The schedule-day list filter wraps the same cached schedule-day CRUD that the interactor
      // receives.
      this.provideScheduleDayListFilter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideScheduleDayListFilter$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideScheduleDayCrud$calendar_schedule_releaseProvider));
      // The event subscriber needs only the Context. The subscription manager below wraps that
      // cached subscriber, so both belong to this component.
      this.provideEventManagerSubscriber$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideEventManagerSubscriber$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, getContextProvider));
      this.provideSubscriptionManager$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideSubscriptionManager$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, provideEventManagerSubscriber$calendar_schedule_releaseProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      // The presenter takes ten providers. Every provider it receives must already be assigned,
      // which is why this line comes last.
      this.provideScheduleDayPresenter$calendar_schedule_releaseProvider = DoubleCheck.provider(ScheduleDayModule_ProvideScheduleDayPresenter$calendar_schedule_releaseFactory.create(scheduleDayModuleParam, calendarHostViewModelProvider, viewModelProvider, provideScheduleDayInteractor$calendar_schedule_releaseProvider, dateProvider, getScrollHelperProvider, provideRouterProvider$calendar_schedule_releaseProvider, provideScheduleDayListFilter$calendar_schedule_releaseProvider, provideSubscriptionManager$calendar_schedule_releaseProvider, getNetworkUtilsProvider));
    }

    @Override
    public CalendarCommonDependency getDependency() {
      // Each call goes straight to the common component, with no caching.
      // checkNotNullFromComponent throws a NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getDependency());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // Like getDependency, this reads the common component on every call and rejects a null
      // result.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper());
    }

    @Override
    public ScheduleDayViewModel getViewModel() {
      // This returns the exact view model passed to the builder, not one created by the graph.
      return viewModel;
    }

    @Override
    public ScheduleDayViewContract.Presenter getPresenter() {
      // Because the provider is DoubleCheck-wrapped, every call on one component returns the same
      // presenter. The first call builds it along with its whole dependency chain.
      return provideScheduleDayPresenter$calendar_schedule_releaseProvider.get();
    }

    @CanIgnoreReturnValue
    private ScheduleDayFragment injectScheduleDayFragment(ScheduleDayFragment instance) {
      // A new FragmentByTagFinder is created on every injection and is not cached. The host view
      // model is the builder's instance, set directly without a provider.
      ScheduleDayFragment_MembersInjector.injectFragmentByTagFinder(instance, new FragmentByTagFinder());
      ScheduleDayFragment_MembersInjector.injectHostViewModel(instance, calendarHostViewModel);
      return instance;
    }

    @Override
    public void inject(ScheduleDayFragment scheduleDayFragment) {
      // The returned instance is ignored. The method is used only to set fields on the fragment it
      // is given.
      injectScheduleDayFragment(scheduleDayFragment);
    }

    /**
     * Adapts one getter of CalendarCommonComponent to a Provider. Each get() queries the component
     * again and throws a NullPointerException on a null result, so a Context supplier that changes
     * over time is seen as it changes.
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
     * This works the same way as GetContextProvider, reading getResourceProvider on each request.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetResourceProviderProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getResourceProvider());
      }
    }

    /**
     * This adapter serves the interactor and reads the same getter that getDependency uses.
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
     * This adapter serves the presenter through getScrollHelper, querying it again on each
     * request.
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
     * This adapter passes network utilities to the presenter and reads them from the common
     * component on every get().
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
