/*
 * Builds the objects behind the report-selection screen from a parent CalendarCommonComponent and
 * hands out one presenter per component instance. The Factory makes fresh SelectReportModule and
 * SelectOrganizationModule instances and passes them, with the parent component, to
 * SelectReportComponentImpl, whose constructor wires every provider once. Most providers are
 * wrapped in DoubleCheck, so each object is built lazily on first request and then reused by that
 * component. The four Get*Provider classes instead read from the parent component on every call
 * and reject null. Nothing is built until getPresenter is called; that call pulls the whole chain
 * of mappers, CRUD dependencies, CRUDs, interactors, filter, subscription manager and
 * parent-supplied utilities.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectReportContract;
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor;
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor;
import ru.gardetra.sbis.calendar.add_report.presentation.fragment.SelectReportFragment;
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
import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel;
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportMapper;
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCrudDependency;
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportListFilter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelectReportComponent {
  // The private constructor leaves factory() as the only way to reach a component.
  private DaggerSelectReportComponent() {
  }

  // Returns a new stateless Factory on each call, so any instance gives the same result.
  public static SelectReportComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelectReportComponent.Factory {
    private Factory() {
    }

    @Override
    public SelectReportComponent create(CalendarCommonComponent calendarCommonComponent) {
      // A null parent component fails here with NullPointerException, before any provider exists,
      // instead of failing later inside the first get().
      Preconditions.checkNotNull(calendarCommonComponent);
      // Both modules are created with their no-argument constructors, so callers cannot supply
      // their own module instances through this factory.
      return new SelectReportComponentImpl(new SelectReportModule(), new SelectOrganizationModule(), calendarCommonComponent);
    }
  }

  public static final class SelectReportComponentImpl implements SelectReportComponent {
    private final SelectReportComponentImpl selectReportComponentImpl = this;

    /**
     * This is the only provider kept in a field, because getPresenter is the only method that
     * hands out an object.
     */
    private Provider<SelectReportContract.Presenter> provideSelectReportPresenter$calendar_add_report_releaseProvider;

    private SelectReportComponentImpl(SelectReportModule selectReportModuleParam,
        SelectOrganizationModule selectOrganizationModuleParam,
        CalendarCommonComponent calendarCommonComponentParam) {

      // Wiring runs inside the constructor, so every provider is ready before create returns the
      // component.
      initialize(selectReportModuleParam, selectOrganizationModuleParam, calendarCommonComponentParam);

    }

    /**
     * Each local provider is declared after the providers it depends on, so no reference is used
     * before it is set. The base item mapper provider is passed to both the report and the
     * organization mapper factories, so both mappers receive the same BaseItemMapper instance.
     */
    private void initialize(final SelectReportModule selectReportModuleParam,
        final SelectOrganizationModule selectOrganizationModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam) {
      // This provider is not wrapped in DoubleCheck, so each get() asks the parent component for
      // its Context again.
      final Provider<Context> getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      // Takes only the module, so it is the first cached object in the chain and is shared by both
      // item mappers.
      final Provider<BaseItemMapper> provideBaseItemMapper$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideBaseItemMapper$calendar_add_report_releaseFactory.create(selectReportModuleParam));
      // The report mapper needs the Context and the shared BaseItemMapper.
      final Provider<ReportingReportMapper> provideReportMapper$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideReportMapper$calendar_add_report_releaseFactory.create(selectReportModuleParam, getContextProvider, provideBaseItemMapper$calendar_add_report_releaseProvider));
      // The list mapper turns a ListResultOfReportModel into a PagedListResult of
      // BaseItem<ReportBaseItem> by using the cached report mapper.
      final Provider<Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>>> provideListMapper$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideListMapper$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportMapper$calendar_add_report_releaseProvider));
      // The report CRUD dependency wraps the list mapper, and the report CRUD below is built from
      // that dependency.
      final Provider<ReportingReportCrudDependency<BaseItem<ReportBaseItem>>> provideReportCrudDependency$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideReportCrudDependency$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideListMapper$calendar_add_report_releaseProvider));
      final Provider<ReportingReportCrud<BaseItem<ReportBaseItem>>> provideReportCrud$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideReportCrud$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportCrudDependency$calendar_add_report_releaseProvider));
      // EoServiceCrud needs nothing beyond the module.
      final Provider<EoServiceCrud> provideEoServiceCrud$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideEoServiceCrud$calendar_add_report_releaseFactory.create(selectReportModuleParam));
      // The report interactor combines the report CRUD with the EoServiceCrud.
      final Provider<ReportInteractor> provideReportInteractor$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideReportInteractor$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportCrud$calendar_add_report_releaseProvider, provideEoServiceCrud$calendar_add_report_releaseProvider));
      // The organization chain follows the same order as the report chain: item mapper, then list
      // mapper, then CRUD dependency, then CRUD, then interactor.
      final Provider<ReportingOrganizationMapper> provideOrganizationMapper$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationMapper$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, getContextProvider, provideBaseItemMapper$calendar_add_report_releaseProvider));
      final Provider<Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>> provideOrganizationListMapper$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectOrganizationModule_ProvideListMapper$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationMapper$calendar_add_report_releaseProvider));
      final Provider<ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>> provideOrganizationCrudDependency$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationCrudDependency$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationListMapper$calendar_add_report_releaseProvider));
      final Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> provideOrganizationCrud$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationCrud$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationCrudDependency$calendar_add_report_releaseProvider));
      final Provider<OrganizationInteractor> provideOrganizationInteractor$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectOrganizationModule_ProvideOrganizationInteractor$calendar_add_report_releaseFactory.create(selectOrganizationModuleParam, provideOrganizationCrud$calendar_add_report_releaseProvider));
      // The filter gets the same DoubleCheck report CRUD provider as the interactor, so both hold
      // one CRUD object.
      final Provider<ReportingReportListFilter> provideReportListFilter$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideReportListFilter$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportCrud$calendar_add_report_releaseProvider));
      // The event subscriber is built from the Context, and the subscription manager on the next
      // line wraps that subscriber.
      final Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideEventManagerSubscriber$calendar_add_report_releaseFactory.create(selectReportModuleParam, getContextProvider));
      final Provider<SubscriptionManager> provideSubscriptionManager$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideSubscriptionManager$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideEventManagerSubscriber$calendar_add_report_releaseProvider));
      // These three parent lookups are not cached. The cached presenter factory calls them only
      // once, when the presenter is first built.
      final Provider<NetworkUtils> getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      final Provider<ScrollHelper> getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponentParam);
      final Provider<CalendarCommonDependency> getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      // The presenter depends on eight inputs. Wrapping it in DoubleCheck makes repeated
      // getPresenter calls on this component return the same presenter.
      this.provideSelectReportPresenter$calendar_add_report_releaseProvider = DoubleCheck.provider(SelectReportModule_ProvideSelectReportPresenter$calendar_add_report_releaseFactory.create(selectReportModuleParam, provideReportInteractor$calendar_add_report_releaseProvider, provideOrganizationInteractor$calendar_add_report_releaseProvider, provideReportListFilter$calendar_add_report_releaseProvider, provideSubscriptionManager$calendar_add_report_releaseProvider, getNetworkUtilsProvider, getScrollHelperProvider, getDependencyProvider));
    }

    @Override
    public SelectReportContract.Presenter getPresenter() {
      // The first call builds every object the presenter needs, and later calls return the cached
      // presenter. If any module method returns null, a NullPointerException surfaces here.
      return provideSelectReportPresenter$calendar_add_report_releaseProvider.get();
    }

    /**
     * The body is empty, so calling this sets nothing on the fragment, and the presenter has to
     * come from getPresenter.
     */
    @Override
    public void inject(SelectReportFragment selectReportFragment) {
    }

    /**
     * Exposes the parent's getContext as a Provider without caching, so each get() delegates
     * again.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetContextProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public Context get() {
        Context provider = calendarCommonComponent.getContext();
        // A null Context from the parent is turned into a NullPointerException here rather than
        // passed on into the mappers.
        if (provider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provider;
      }
    }

    /**
     * Same pattern as GetContextProvider, applied to the parent's NetworkUtils.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetNetworkUtilsProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        NetworkUtils provider = calendarCommonComponent.getNetworkUtils();
        if (provider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provider;
      }
    }

    /**
     * Same pattern as GetContextProvider, applied to the parent's ScrollHelper.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetScrollHelperProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public ScrollHelper get() {
        ScrollHelper provider = calendarCommonComponent.getScrollHelper();
        if (provider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provider;
      }
    }

    /**
     * Same pattern as GetContextProvider, applied to the parent's CalendarCommonDependency, which
     * goes to the presenter factory.
     */
    public static final class GetDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarCommonComponent calendarCommonComponent;

      public GetDependencyProvider(CalendarCommonComponent calendarCommonComponent) {
        this.calendarCommonComponent = calendarCommonComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        CalendarCommonDependency provider = calendarCommonComponent.getDependency();
        if (provider == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provider;
      }
    }
  }
}
