/*
 * Builds the object graph for the employee filter screen. The nested Factory takes a shared
 * calendar component plus a department, an organisation filter and a date range, and the component
 * wires providers for the mappers, the CRUD layer, the interactor, the list filter, subscriptions
 * and the presenter. Providers are created in dependency order in initialize, but no object is
 * built until getPresenter asks for the presenter, which pulls its whole chain on the first call.
 * Most providers are wrapped in DoubleCheck, so each of those objects is created at most once per
 * component and shared by every consumer.
 */
package ru.gardetra.sbis.calendar.department.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.UUID;

import ru.gardetra.sbis.calendar.data.DepartmentItem;
import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContract;
import ru.gardetra.sbis.calendar.department.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterInteractor;
import ru.gardetra.sbis.calendar.department.presentation.fragment.employee.EmployeeFilterFragment;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterCrud;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterListFilter;
import ru.gardetra.sbis.crud.employees_controller.contract.CalendarEmployeesFilterCrudDependency;
import ru.gardetra.sbis.employees.generated.EmployeeItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.service.generated.ListResult;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEmployeeFilterComponent {
  private DaggerEmployeeFilterComponent() {
  }

  // Each call returns a new Factory, and each create on it yields an independent component with
  // its own cached instances.
  public static EmployeeFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EmployeeFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public EmployeeFilterComponent create(CalendarCommonComponent calendarCommonComponent,
        UUID departmentUuid, CalendarOrgTypeFilter orgTypeFilter, Date fromDate, Date toDate) {
      // Only the shared component is null-checked. The UUID, filter and dates are wrapped as
      // nullable instances and may be null.
      Preconditions.checkNotNull(calendarCommonComponent);
      return new EmployeeFilterComponentImpl(new EmployeeFilterModule(), calendarCommonComponent, departmentUuid, orgTypeFilter, fromDate, toDate);
    }
  }

  public static final class EmployeeFilterComponentImpl implements EmployeeFilterComponent {
    private final EmployeeFilterComponentImpl employeeFilterComponentImpl = this;

    /**
     * These fields hold providers, not objects. They are assigned once in initialize and read
     * through the presenter provider.
     */
    private Provider<Context> getContextProvider;

    private Provider<BaseItemMapper> provideBaseItemMapperProvider;

    /**
     * The two dates are consumed only by the employee mapper factory.
     */
    private Provider<Date> fromDateProvider;

    private Provider<Date> toDateProvider;

    private Provider<EmployeeMapper> provideEmployeeMapperProvider;

    private Provider<Function<ListResult<EmployeeItem, EmployeeItem>, PagedListResult<BaseItem<DepartmentItem>>>> provideListMapper$calendar_department_releaseProvider;

    private Provider<CalendarEmployeesFilterCrudDependency<BaseItem<DepartmentItem>>> provideEmployeFilterCrudDependency$calendar_department_releaseProvider;

    private Provider<CalendarEmployeesFilterCrud<BaseItem<DepartmentItem>>> provideEmployeeFilterCrud$calendar_department_releaseProvider;

    private Provider<EmployeeFilterInteractor> provideEmployeeFilterInteractorProvider;

    /**
     * The department UUID and org filter reach only the presenter factory.
     */
    private Provider<UUID> departmentUuidProvider;

    private Provider<CalendarOrgTypeFilter> orgTypeProvider;

    private Provider<CalendarEmployeesFilterListFilter> provideEmployeeFilterListFilter$calendar_department_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_department_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$calendar_department_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<EmployeeFilterContract.Presenter> provideEmployeeFilterPresenter$calendar_department_releaseProvider;

    private EmployeeFilterComponentImpl(EmployeeFilterModule employeeFilterModuleParam,
        CalendarCommonComponent calendarCommonComponent, UUID departmentUuidParam,
        CalendarOrgTypeFilter orgTypeParam, Date fromDateParam, Date toDateParam) {

      initialize(employeeFilterModuleParam, calendarCommonComponent, departmentUuidParam, orgTypeParam, fromDateParam, toDateParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeFilterModule employeeFilterModuleParam,
        final CalendarCommonComponent calendarCommonComponent, final UUID departmentUuidParam,
        final CalendarOrgTypeFilter orgTypeParam, final Date fromDateParam,
        final Date toDateParam) {
      // The context is read from the shared component on every get, with no caching here. The
      // employee mapper and the event subscriber each reach it through their own memoized
      // providers, so each asks for it once.
      this.getContextProvider = new GetContextProvider(calendarCommonComponent);
      // DoubleCheck memoizes the factory. The first get builds the object under double-checked
      // locking, and later calls return that same object.
      this.provideBaseItemMapperProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideBaseItemMapperFactory.create(employeeFilterModuleParam));
      this.fromDateProvider = InstanceFactory.createNullable(fromDateParam);
      this.toDateProvider = InstanceFactory.createNullable(toDateParam);
      // Order matters here: each factory keeps the provider references passed to it when it is
      // created. This line must run after the context, base mapper and date providers are
      // assigned, or the factory would hold null references.
      this.provideEmployeeMapperProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEmployeeMapperFactory.create(employeeFilterModuleParam, getContextProvider, provideBaseItemMapperProvider, fromDateProvider, toDateProvider));
      this.provideListMapper$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideListMapper$calendar_department_releaseFactory.create(employeeFilterModuleParam, provideEmployeeMapperProvider));
      this.provideEmployeFilterCrudDependency$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEmployeFilterCrudDependency$calendar_department_releaseFactory.create(employeeFilterModuleParam, provideListMapper$calendar_department_releaseProvider));
      // The CRUD is memoized, so the interactor and the list filter below both receive the same
      // instance.
      this.provideEmployeeFilterCrud$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEmployeeFilterCrud$calendar_department_releaseFactory.create(employeeFilterModuleParam, provideEmployeFilterCrudDependency$calendar_department_releaseProvider));
      this.provideEmployeeFilterInteractorProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEmployeeFilterInteractorFactory.create(employeeFilterModuleParam, provideEmployeeFilterCrud$calendar_department_releaseProvider));
      // createNullable accepts null, so a null department UUID or org filter reaches the presenter
      // as null instead of failing here.
      this.departmentUuidProvider = InstanceFactory.createNullable(departmentUuidParam);
      this.orgTypeProvider = InstanceFactory.createNullable(orgTypeParam);
      this.provideEmployeeFilterListFilter$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEmployeeFilterListFilter$calendar_department_releaseFactory.create(employeeFilterModuleParam, provideEmployeeFilterCrud$calendar_department_releaseProvider));
      this.provideEventManagerSubscriber$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEventManagerSubscriber$calendar_department_releaseFactory.create(employeeFilterModuleParam, getContextProvider));
      this.provideSubscriptionManager$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideSubscriptionManager$calendar_department_releaseFactory.create(employeeFilterModuleParam, provideEventManagerSubscriber$calendar_department_releaseProvider));
      // Network utils and the scroll helper are not memoized, so each get goes back to the shared
      // component. In practice each is read once, because the presenter that uses them is
      // memoized.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponent);
      this.getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponent);
      // On the first getPresenter call, the presenter factory pulls the interactor. The interactor
      // pulls the CRUD, then the CRUD dependency, then the list mapper, then the employee mapper,
      // which pulls the context, the base item mapper and both dates. The presenter factory then
      // pulls the list filter (reusing the cached CRUD), the subscription manager (which pulls the
      // event subscriber and the context), network utils and the scroll helper.
      this.provideEmployeeFilterPresenter$calendar_department_releaseProvider = DoubleCheck.provider(EmployeeFilterModule_ProvideEmployeeFilterPresenter$calendar_department_releaseFactory.create(employeeFilterModuleParam, provideEmployeeFilterInteractorProvider, departmentUuidProvider, orgTypeProvider, provideEmployeeFilterListFilter$calendar_department_releaseProvider, provideSubscriptionManager$calendar_department_releaseProvider, getNetworkUtilsProvider, getScrollHelperProvider));
    }

    @Override
    public void inject(EmployeeFilterFragment fragment) {
    }

    @Override
    public EmployeeFilterContract.Presenter getPresenter() {
      // Every call on this component returns the same presenter, so a fresh presenter needs a new
      // component from the factory.
      return provideEmployeeFilterPresenter$calendar_department_releaseProvider.get();
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException if the shared component returns
        // null. A missing context therefore fails where it is requested rather than later inside a
        // mapper.
        return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getContext());
      }
    }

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
