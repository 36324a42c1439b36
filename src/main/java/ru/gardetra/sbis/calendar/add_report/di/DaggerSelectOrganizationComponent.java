/*
 * Builds the dependency graph behind the organization-selection step of adding a report to the
 * calendar. The factory takes a shared calendar component and the chosen report model, then the
 * component wires module factories into providers. Data flows from the common component's Context
 * through item mappers, list mappers, CRUD dependencies and CRUD objects into organization and
 * report interactors. Those interactors, together with an organization list filter, a subscription
 * manager and common utilities, feed the presenter. The constructor runs initialize before
 * anything else, so getPresenter always sees fully assigned providers; inject does nothing, so the
 * fragment obtains its presenter only through getPresenter.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectOrganizationContract;
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor;
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor;
import ru.gardetra.sbis.calendar.add_report.presentation.fragment.SelectOrganizationFragment;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud;
import ru.gardetra.sbis.crud.reporting.reporting_organization_controller.ReportingOrganizationCrud;
import ru.gardetra.sbis.crud.reporting.reporting_report_controller.ReportingReportCrud;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.reporting.ReportBaseItem;
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationMapper;
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel;
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCrudDependency;
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationListFilter;
import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel;
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportMapper;
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel;
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCrudDependency;

/**
 * Static entry point only: the private constructor prevents instances, and callers reach the graph
 * through factory().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelectOrganizationComponent {
  private DaggerSelectOrganizationComponent() {
  }

  // Returns a new stateless Factory on each call, so holding on to one factory gives no sharing
  // between components.
  public static SelectOrganizationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelectOrganizationComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments are checked up front, so a null common component or report fails here with a
     * NullPointerException rather than later inside a provider. Fresh module instances are made on
     * every call, so two components built by this method share no memoized objects.
     */
    @Override
    public SelectOrganizationComponent create(CalendarCommonComponent calendarCommonComponent,
        ReportingReportModel report) {
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(report);
      return new SelectOrganizationComponentImpl(new SelectOrganizationModule(), new SelectReportModule(), calendarCommonComponent, report);
    }
  }

  // Holds one provider per graph node; most are memoized with DoubleCheck, so within one component
  // instance each of those objects is built at most once and then reused.
  public static final class SelectOrganizationComponentImpl implements SelectOrganizationComponent {
    private final SelectOrganizationComponentImpl selectOrganizationComponentImpl = this;

    /**
     * Shared by the organization mapper, the report mapper and the event manager subscriber, all
     * of which are built from the common component's Context.
     */
    private Provider<Context> getContextProvider;

    /**
     * One base item mapper instance feeds both the organization mapper and the report mapper,
     * because the DoubleCheck wrapper caches it after the first get.
     */
    private Provider<BaseItemMapper> provideBaseItemMapper$calendar_add_report_releaseProvider;

    private Provider<OrganizationInteractor> provideOrganizationInteractor$calendar_add_report_releaseProvider;

    private Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> provideOrganizationCrud$calendar_add_report_releaseProvider;

    private Provider<ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>> provideOrganizationCrudDependency$calendar_add_report_releaseProvider;

    /**
     * Organization list mapper: turns a list of ReportingOrganizationModel into a PagedListResult
     * of base items.
     */
    private Provider<Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>> provideListMapper$calendar_add_report_releaseProvider;

    private Provider<ReportingOrganizationMapper> provideOrganizationMapper$calendar_add_report_releaseProvider;

    private Provider<ReportingReportCrud<BaseItem<ReportBaseItem>>> provideReportCrud$calendar_add_report_releaseProvider;

    private Provider<ReportingReportCrudDependency<BaseItem<ReportBaseItem>>> provideReportCrudDependency$calendar_add_report_releaseProvider;

    /**
     * Report list mapper, suffixed 2 to keep it apart from the organization one: turns a
     * ListResultOfReportModel into the same PagedListResult item type.
     */
    private Provider<Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>>> provideListMapper$calendar_add_report_releaseProvider2;

    private Provider<ReportingReportMapper> provideReportMapper$calendar_add_report_releaseProvider;

    private Provider<ReportInteractor> provideReportInteractor$calendar_add_report_releaseProvider;

    /**
     * Backed by InstanceFactory, so every get returns the exact report object passed to create;
     * the list filter and the presenter both read it.
     */
    private Provider<ReportingReportModel> reportProvider;

    private Provider<ReportingOrganizationListFilter> provideOrganizationListFilter$calendar_add_report_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_add_report_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$calendar_add_report_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<SelectOrganizationContract.Presenter> provideSelectOrganizationPresenter$calendar_add_report_releaseProvider;

    private Provider<EoServiceCrud> provideEoServiceCrud$calendar_add_report_releaseProvider;

    private SelectOrganizationComponentImpl(SelectOrganizationModule selectOrganizationModuleParam,
        SelectReportModule selectReportModuleParam, CalendarCommonComponent calendarCommonComponentParam,
        ReportingReportModel reportParam) {

      initialize(selectOrganizationModuleParam, selectReportModuleParam, calendarCommonComponentParam, reportParam);

    }

    /**
     * Assignment order matters because each factory's create receives the current field value of
     * its dependency. A provider used before it is assigned would be passed as null. For example,
     * the organization CRUD needs the CRUD dependency, which needs the list mapper, which needs
     * the organization mapper, which needs the base item mapper and the context, so those are
     * assigned first in that order.
     */
    private void initialize(final SelectOrganizationModule selectOrganizationModuleParam,
        final SelectReportModule selectReportModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final ReportingReportModel reportParam) {
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // DoubleCheck defers construction to the first get and returns the cached result afterwards,
      // using double-checked locking, so concurrent first calls still produce one instance.
      this.provideBaseItemMapper$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideBaseItemMapper$calendar_add_report_releaseFactory.create(selectReportModuleParam));
      this.provideOrganizationMapper$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationMapper$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, getContextProvider, provideBaseItemMapper$calendar_add_report_releaseProvider));
      this.provideListMapper$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideListMapper$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationMapper$calendar_add_report_releaseProvider));
      this.provideOrganizationCrudDependency$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationCrudDependency$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideListMapper$calendar_add_report_releaseProvider));
      this.provideOrganizationCrud$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationCrud$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationCrudDependency$calendar_add_report_releaseProvider));
      this.provideOrganizationInteractor$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationInteractor$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationCrud$calendar_add_report_releaseProvider));
      this.provideReportMapper$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideReportMapper$calendar_add_report_releaseFactory.create(selectReportModuleParam, getContextProvider, provideBaseItemMapper$calendar_add_report_releaseProvider));
      this.provideListMapper$calendar_add_report_releaseProvider2=DoubleCheck.provider(SelectReportModule_ProvideListMapper$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportMapper$calendar_add_report_releaseProvider));
      this.provideReportCrudDependency$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideReportCrudDependency$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideListMapper$calendar_add_report_releaseProvider2));
      this.provideReportCrud$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideReportCrud$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportCrudDependency$calendar_add_report_releaseProvider));
      // EoServiceCrud is built from the report module alone and is later combined with the report
      // CRUD to form the report interactor.
      this.provideEoServiceCrud$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideEoServiceCrud$calendar_add_report_releaseFactory.create(selectReportModuleParam));
      this.provideReportInteractor$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideReportInteractor$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportCrud$calendar_add_report_releaseProvider, provideEoServiceCrud$calendar_add_report_releaseProvider));
      // Wrapping the runtime report as a provider lets it be passed to module factories exactly
      // like the computed nodes.
      this.reportProvider = InstanceFactory.create(reportParam);
      // The organization list filter is derived from both the selected report and the organization
      // CRUD, so it must come after both providers exist.
      this.provideOrganizationListFilter$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationListFilter$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, reportProvider, provideOrganizationCrud$calendar_add_report_releaseProvider));
      this.provideEventManagerSubscriber$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideEventManagerSubscriber$calendar_add_report_releaseFactory.create(selectReportModuleParam, getContextProvider));
      // The subscription manager sits on top of the event manager subscriber, which in turn needs
      // the context.
      this.provideSubscriptionManager$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectReportModule_ProvideSubscriptionManager$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideEventManagerSubscriber$calendar_add_report_releaseProvider));
      // These three delegate to the common component and are not wrapped in DoubleCheck, so each
      // get asks the common component again instead of caching locally.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      // The presenter is the root of the graph. It takes nine providers, and nothing below it is
      // constructed until its own first get.
      this.provideSelectOrganizationPresenter$calendar_add_report_releaseProvider=DoubleCheck.provider(SelectOrganizationModule_ProvideSelectOrganizationPresenter$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationInteractor$calendar_add_report_releaseProvider, provideReportInteractor$calendar_add_report_releaseProvider, provideOrganizationListFilter$calendar_add_report_releaseProvider, provideSubscriptionManager$calendar_add_report_releaseProvider, getNetworkUtilsProvider, getScrollHelperProvider, reportProvider, getDependencyProvider));
    }

    /**
     * Performs no member injection; the fragment has to fetch its presenter via getPresenter
     * instead of receiving fields.
     */
    @Override
    public void inject(SelectOrganizationFragment selectOrganizationFragment) {
    }

    /**
     * The first call builds the whole dependency chain lazily. Later calls on the same component
     * return that same presenter, while a different component yields a different one.
     */
    @Override
    public SelectOrganizationContract.Presenter getPresenter() {
      return provideSelectOrganizationPresenter$calendar_add_report_releaseProvider.get();
    }

    /**
     * Adapts the common component's getContext to a Provider. checkNotNullFromComponent throws a
     * NullPointerException if the common component returns null, so a missing context surfaces at
     * the first lookup.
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
     * Same delegation pattern for NetworkUtils: a fresh call to the common component on each get,
     * with a null result rejected.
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
     * Same delegation pattern for ScrollHelper, which the presenter receives alongside the network
     * utilities.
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
     * Same delegation pattern for the CalendarCommonDependency handed to the presenter; a null
     * dependency from the common component fails at get.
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
  }
}
