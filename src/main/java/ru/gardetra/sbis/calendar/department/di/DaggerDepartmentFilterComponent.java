/*
 * Builds and holds the object graph for the department filter screen. A factory takes the shared
 * calendar component, an optional parent department UUID and the host view model, and creates a
 * component that wires a chain of providers: context into the mappers, mappers into the CRUD
 * dependency and CRUD object, the CRUD object into the list filter and interactor, and context
 * into the event subscriber and subscription manager. The presenter sits at the end of that chain.
 * Every module-backed provider is wrapped in DoubleCheck, so each object is built once per
 * component and shared downstream. The presenter is read through getPresenter, while fragment
 * injection only sets the host view model.
 */
package ru.gardetra.sbis.calendar.department.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContract;
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractor;
import ru.gardetra.sbis.calendar.department.presentation.fragment.DepartmentFilterFragmentBase_MembersInjector;
import ru.gardetra.sbis.calendar.department.presentation.fragment.department.DepartmentFilterFragment;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterListFilter;
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDepartmentFilterComponent {
  // The private constructor leaves factory() as the only way in.
  private DaggerDepartmentFilterComponent() {
  }

  // Each call returns a new Factory, which holds no state, so callers may keep or discard it
  // freely.
  public static DepartmentFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DepartmentFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public DepartmentFilterComponent create(CalendarCommonComponent calendarCommonComponent,
        UUID parentDepartmentUuid, CalendarHostViewModel hostViewModel) {
      // Only the common component and the host view model are checked here; parentDepartmentUuid
      // may be null and reaches the presenter through a nullable provider.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(hostViewModel);
      // A new DepartmentFilterModule is created for each component, so module instances are never
      // shared between components.
      return new DepartmentFilterComponentImpl(new DepartmentFilterModule(), calendarCommonComponent, parentDepartmentUuid, hostViewModel);
    }
  }

  public static final class DepartmentFilterComponentImpl implements DepartmentFilterComponent {
    private final CalendarHostViewModel hostViewModel;

    private final DepartmentFilterComponentImpl departmentFilterComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    private Provider<DepartmentMapper> provideDepartmentMapperProvider;

    private Provider<CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>> provideDepartmentFilterCrudDependency$calendar_department_releaseProvider;

    private Provider<Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>> provideListMapper$calendar_department_releaseProvider;

    private Provider<CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>> provideDepartmentFilterCrud$calendar_department_releaseProvider;

    private Provider<CalendarDepartmentFilterListFilter> provideDepartmentFilterListFilter$calendar_department_releaseProvider;

    private Provider<DepartmentFilterInteractor> provideDepartmentFilterInteractorProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_department_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$calendar_department_releaseProvider;

    private Provider<UUID> parentDepartmentUuidProvider;

    private Provider<DepartmentFilterContract.Presenter> provideDepartmentFilterPresenter$calendar_department_releaseProvider;

    /**
     * The host view model is stored directly because fragment injection reads it without a
     * provider.
     */
    private DepartmentFilterComponentImpl(DepartmentFilterModule departmentFilterModule,
        CalendarCommonComponent calendarCommonComponent, UUID parentDepartmentUuid,
        CalendarHostViewModel hostViewModelParam) {
      this.hostViewModel = hostViewModelParam;
      initialize(departmentFilterModule, calendarCommonComponent, parentDepartmentUuid, hostViewModelParam);

    }

    /**
     * Order matters here, because each factory captures the provider fields it is given at
     * creation time. For example, getContextProvider is assigned before the department mapper and
     * CRUD factories use it. If the order were changed, a factory would capture a field that is
     * still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DepartmentFilterModule departmentFilterModule,
        final CalendarCommonComponent calendarCommonComponent, final UUID parentDepartmentUuid,
        final CalendarHostViewModel hostViewModelParam) {
      // A nullable instance factory returns the same UUID, or null, on every get.
      this.parentDepartmentUuidProvider = InstanceFactory.createNullable(parentDepartmentUuid);
      this.getContextProvider = new GetContextProvider(calendarCommonComponent);
      // DoubleCheck defers building until the first get and then caches the result. Later gets,
      // including those from the department mapper, therefore receive the same BaseItemMapper.
      this.provideBaseItemMapperProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideBaseItemMapperFactory.create(departmentFilterModule));
      this.provideDepartmentMapperProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideDepartmentMapperFactory.create(departmentFilterModule, getContextProvider, provideBaseItemMapperProvider));
      this.provideListMapper$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideListMapper$calendar_department_releaseFactory.create(departmentFilterModule, provideDepartmentMapperProvider));
      // The CRUD dependency receives the list mapper, which turns a search result page into a
      // PagedListResult of department items.
      this.provideDepartmentFilterCrudDependency$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideDepartmentFilterCrudDependency$calendar_department_releaseFactory.create(departmentFilterModule, provideListMapper$calendar_department_releaseProvider));
      // The CRUD object is cached, so the list filter and the interactor created below are built
      // around one shared instance.
      this.provideDepartmentFilterCrud$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideDepartmentFilterCrud$calendar_department_releaseFactory.create(departmentFilterModule, getContextProvider, provideDepartmentFilterCrudDependency$calendar_department_releaseProvider));
      this.provideDepartmentFilterListFilter$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideDepartmentFilterListFilter$calendar_department_releaseFactory.create(departmentFilterModule, provideDepartmentFilterCrud$calendar_department_releaseProvider));
      this.provideDepartmentFilterInteractorProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideDepartmentFilterInteractorFactory.create(departmentFilterModule, provideDepartmentFilterCrud$calendar_department_releaseProvider));
      // The event subscriber needs only the context. The subscription manager built from it forms
      // a second branch of the graph, separate from the CRUD branch.
      this.provideEventManagerSubscriber$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory.create(departmentFilterModule, getContextProvider));
      this.provideSubscriptionManager$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory.create(departmentFilterModule, provideEventManagerSubscriber$calendar_department_releaseProvider));
      // These two providers are not wrapped in DoubleCheck, so each get asks the common component
      // again.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponent);
      this.getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponent);
      // The presenter draws on the parent UUID, list filter, interactor, subscription manager,
      // network utils and scroll helper. The first get builds whatever parts of the chain are
      // still missing, and later gets return the cached presenter.
      this.provideDepartmentFilterPresenter$calendar_department_releaseProvider = DoubleCheck.provider(DepartmentFilterModule_ProvideDepartmentFilterPresenter$calendar_department_releaseFactory.create(departmentFilterModule, parentDepartmentUuidProvider, provideDepartmentFilterListFilter$calendar_department_releaseProvider, provideDepartmentFilterInteractorProvider, provideSubscriptionManager$calendar_department_releaseProvider, getNetworkUtilsProvider, getScrollHelperProvider));
    }

    @Override
    public DepartmentFilterContract.Presenter getPresenter() {
      // Repeated calls on one component return the same presenter, while a new component built
      // from the factory gets its own.
      return provideDepartmentFilterPresenter$calendar_department_releaseProvider.get();
    }

    @Override
    public void inject(DepartmentFilterFragment fragment) {
      injectDepartmentFilterFragment(fragment);
    }

    /**
     * Only the host view model is set on the fragment, so the presenter does not reach the
     * fragment through this path.
     */
    private DepartmentFilterFragment injectDepartmentFilterFragment(DepartmentFilterFragment instance) {
      DepartmentFilterFragmentBase_MembersInjector.injectHostViewModel(instance, hostViewModel);
      return instance;
    }

    /**
     * Adapts the common component's context getter to a Provider, delegating on each get with no
     * caching.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws if the common component returns null, so a missing
        // context fails where it is requested.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

    /**
     * Delegates to the common component on each get, failing in the same way if the result is
     * null.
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

    /**
     * Delegates to the common component on each get, failing in the same way if the result is
     * null.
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
  }
}
