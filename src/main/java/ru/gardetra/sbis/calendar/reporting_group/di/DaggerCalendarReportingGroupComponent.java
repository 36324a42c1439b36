/*
 * Builds the dependency graph for the reporting-group calendar screen with Dagger. Callers obtain
 * a Factory through factory() and pass it the shared CalendarCommonComponent plus the reporting
 * document type, subtype, period year, period code and event date. In return they get a
 * CalendarReportingGroupComponentImpl, whose constructor wires every provider once in
 * initialize(). Module-made objects come from CalendarReportingGroupModule factories, and shared
 * objects come from the common component through small forwarding providers; getPresenter() then
 * resolves the presenter from that graph.
 */
package ru.gardetra.sbis.calendar.reporting_group.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupContract;
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupInteractor;
import ru.gardetra.sbis.calendar.reporting_group.presentation.fragment.CalendarReportingGroupFragment;
import ru.gardetra.sbis.calendar.reporting_group.router.CalendarReportingGroupRouter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.reporting.reporting_event_state_controller.ReportingEventStateCrud;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateFilterNative;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCalendarReportingGroupComponent {
  private DaggerCalendarReportingGroupComponent() {
  }

  // Returns a new stateless Factory on each call; the component itself is built only by
  // Factory.create.
  public static CalendarReportingGroupComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CalendarReportingGroupComponent.Factory {
    private Factory() {
    }

    @Override
    public CalendarReportingGroupComponent create(CalendarCommonComponent calendarCommonComponent,
        String reportingDocType, String reportingDocSubtype, short reportingPeriodYear,
        short reportingPeriodCode, Date reportingEventDate) {
      // Only the common component and the event date can fail these checks: the two shorts are
      // boxed before checking, and the document type and subtype are not checked because they are
      // later wrapped as nullable.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull( reportingPeriodYear);
      Preconditions.checkNotNull( reportingPeriodCode);
      Preconditions.checkNotNull(reportingEventDate);
      // A fresh CalendarReportingGroupModule is made for each component, and the two shorts are
      // autoboxed to Short to match the constructor parameters.
      return new CalendarReportingGroupComponentImpl(new CalendarReportingGroupModule(), calendarCommonComponent, reportingDocType, reportingDocSubtype, reportingPeriodYear, reportingPeriodCode, reportingEventDate);
    }
  }

  // Holds one provider per binding; providers wrapped in DoubleCheck keep a single instance for
  // the life of this component, so the presenter and everything it depends on are shared across
  // getPresenter() calls.
  public static final class CalendarReportingGroupComponentImpl implements CalendarReportingGroupComponent {
    /**
     * Kept for getScrollHelper(), which reads from the common component directly instead of
     * through a provider field.
     */
    private final CalendarCommonComponent calendarCommonComponent;

    private final CalendarReportingGroupComponentImpl calendarReportingGroupComponentImpl = this;

    private Provider<ReportingEventStateCrud> provideCrud$reporting_group_releaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<CalendarCommonDependency> getDependencyProvider;

    private Provider<CalendarReportingGroupRouter> provideReportingGroupRouter$reporting_group_releaseProvider;

    private Provider<CalendarReportingGroupInteractor> provideInteractor$reporting_group_releaseProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<ReportingCalendarEventStateFilterNative> provideFilter$reporting_group_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$reporting_group_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$reporting_group_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<String> reportingDocTypeProvider;

    private Provider<String> reportingDocSubtypeProvider;

    private Provider<Short> reportingPeriodYearProvider;

    private Provider<Short> reportingPeriodCodeProvider;

    private Provider<Date> reportingEventDateProvider;

    private Provider<CalendarReportingGroupContract.Presenter> provideReportingGroupPresenter$reporting_group_releaseProvider;

    private CalendarReportingGroupComponentImpl(CalendarReportingGroupModule calendarReportingGroupModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        String reportingDocTypeParam, String reportingDocSubtypeParam,
        Short reportingPeriodYearParam, Short reportingPeriodCodeParam,
        Date reportingEventDateParam) {
      this.calendarCommonComponent = calendarCommonComponentParam;

      // All provider fields are filled here, before the constructor returns, so getPresenter() can
      // be called right after creation.
      initialize(calendarReportingGroupModuleParam, calendarCommonComponentParam, reportingDocTypeParam, reportingDocSubtypeParam, reportingPeriodYearParam, reportingPeriodCodeParam, reportingEventDateParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalendarReportingGroupModule calendarReportingGroupModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        String reportingDocTypeParam, String reportingDocSubtypeParam,
        Short reportingPeriodYearParam, Short reportingPeriodCodeParam,
        Date reportingEventDateParam) {

      // Order matters: each create() call captures the provider objects passed in at that moment,
      // so a provider must be assigned before any later line that uses it. Moving this line below
      // the interactor or filter lines would hand them null. The interactor and the filter receive
      // this same memoized provider and so share one ReportingEventStateCrud.
      this.provideCrud$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideCrud$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam));
      // Forwarding providers are not wrapped in DoubleCheck; each get() asks the common component
      // again, leaving any caching to it.
      this.getContextProvider = new GetContextProvider(calendarCommonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(calendarCommonComponentParam);
      this.provideReportingGroupRouter$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideReportingGroupRouter$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam, getContextProvider, getDependencyProvider));
      this.provideInteractor$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideInteractor$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam, provideCrud$reporting_group_releaseProvider));
      this.getResourceProvider = new GetResourceProviderProvider(calendarCommonComponentParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(calendarCommonComponentParam);
      this.provideFilter$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideFilter$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam, provideCrud$reporting_group_releaseProvider));
      this.provideEventManagerSubscriber$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideEventManagerSubscriber$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam, getContextProvider));
      // Chains on the subscriber provider built just above; since both are memoized, one
      // subscriber backs the single subscription manager.
      this.provideSubscriptionManager$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideSubscriptionManager$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam, provideEventManagerSubscriber$reporting_group_releaseProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(calendarCommonComponentParam);
      // Type and subtype may be null, so createNullable is used; the period and date values go
      // through InstanceFactory.create, which rejects null.
      this.reportingDocTypeProvider = InstanceFactory.createNullable(reportingDocTypeParam);
      this.reportingDocSubtypeProvider = InstanceFactory.createNullable(reportingDocSubtypeParam);
      this.reportingPeriodYearProvider = InstanceFactory.create(reportingPeriodYearParam);
      this.reportingPeriodCodeProvider = InstanceFactory.create(reportingPeriodCodeParam);
      this.reportingEventDateProvider = InstanceFactory.create(reportingEventDateParam);
      // The presenter factory receives the module and all its inputs as providers, not values, so
      // nothing below it is built until the first getPresenter() call; the DoubleCheck wrapper
      // then makes every later call return that same presenter.
      this.provideReportingGroupPresenter$reporting_group_releaseProvider = DoubleCheck.provider(CalendarReportingGroupModule_ProvideReportingGroupPresenter$reporting_group_releaseFactory.create(calendarReportingGroupModuleParam, provideReportingGroupRouter$reporting_group_releaseProvider, provideInteractor$reporting_group_releaseProvider, getResourceProvider, getScrollHelperProvider, provideFilter$reporting_group_releaseProvider, provideSubscriptionManager$reporting_group_releaseProvider, getNetworkUtilsProvider, getDependencyProvider, reportingDocTypeProvider, reportingDocSubtypeProvider, reportingPeriodYearProvider, reportingPeriodCodeProvider, reportingEventDateProvider));
    }

    @Override
    public void inject(CalendarReportingGroupFragment fragment) {
    }

    @Override
    public CalendarReportingGroupContract.Presenter getPresenter() {
      // The first call triggers creation of router, interactor, filter and subscription manager
      // through their providers; later calls return the cached presenter.
      return provideReportingGroupPresenter$reporting_group_releaseProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      // Not cached here: each call asks the common component, and a null from it raises
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(calendarCommonComponent.getScrollHelper());
    }

    /**
     * Forwards to the common component's getContext(); the router and event-manager subscriber
     * factories both read the context through this.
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
     * Supplies CalendarCommonDependency to both the router and the presenter factories.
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
     * Used only by the presenter factory; every get() queries the common component and rejects
     * null.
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
     * Like the other forwarding providers, it holds only the common component and checks each
     * returned value for null.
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
