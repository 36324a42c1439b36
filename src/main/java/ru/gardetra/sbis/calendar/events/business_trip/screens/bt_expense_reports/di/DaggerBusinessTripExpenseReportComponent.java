/*
 * Assembles the object graph for the business-trip expense report screen. factory() returns a
 * Factory whose create null-checks its four arguments and builds a component around a fresh
 * module, the view-creating function, the report list and a parent CalendarEventCardsComponent.
 * initialize wires providers in dependency order. The store factory and reports feed the
 * store-factory provider. The parent's common dependency feeds the DocOpener, which feeds the
 * router. The view function, store factory and router feed the controller factory. Callers obtain
 * a controller through injector().inject(fragment).
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.BusinessTripExpenseReportFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStoreFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStoreFactory_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportController_Factory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportMviRouter;
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportView;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;

@DaggerGenerated
public final class DaggerBusinessTripExpenseReportComponent {
  private DaggerBusinessTripExpenseReportComponent() {
  }

  public static BusinessTripExpenseReportComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BusinessTripExpenseReportComponent.Factory {
    private Factory() {
    }

    @Override
    public BusinessTripExpenseReportComponent create(BusinessTripExpenseReportFragment fragment,
        Function1<? super View, ? extends BusinessTripExpenseReportView> viewFactoryFactory,
        List<BusinessTripReportData> expenseReports, CalendarEventCardsComponent depComponent) {
      // Any null argument fails here with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactoryFactory);
      Preconditions.checkNotNull(expenseReports);
      Preconditions.checkNotNull(depComponent);
      // Each create call builds a new module and component, so the DoubleCheck-cached objects
      // below live per component, not across screens.
      return new BusinessTripExpenseReportComponentImpl(new BusinessTripExpenseReportModule(), depComponent, fragment, viewFactoryFactory, expenseReports);
    }
  }

  public static final class BusinessTripExpenseReportComponentImpl implements BusinessTripExpenseReportComponent {
    private final BusinessTripExpenseReportComponentImpl businessTripExpenseReportComponentImpl = this;

    private Provider<Function1<? super View, ? extends BusinessTripExpenseReportView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<List<BusinessTripReportData>> expenseReportsProvider;

    private Provider<BusinessTripExpenseReportStoreFactory> businessTripExpenseReportStoreFactoryProvider;

    private Provider<CalendarCommonDependency> getCalendarCommonDependencyProvider;

    private Provider<DocOpener> provideDocOpenerProvider;

    private Provider<BusinessTripExpenseReportMviRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type because the Injector implementation's constructor needs it
     * and calls its fragment-taking get.
     */
    private BusinessTripExpenseReportController_Factory businessTripExpenseReportControllerProvider;

    private Provider<BusinessTripExpenseReportComponent.Injector> injectorProvider;

    private BusinessTripExpenseReportComponentImpl(BusinessTripExpenseReportModule businessTripExpenseReportModuleParam,
        CalendarEventCardsComponent depComponent, BusinessTripExpenseReportFragment fragmentParam,
        Function1<? super View, ? extends BusinessTripExpenseReportView> viewFactoryFactoryParam,
        List<BusinessTripReportData> expenseReportsParam) {

      initialize(businessTripExpenseReportModuleParam, depComponent, fragmentParam, viewFactoryFactoryParam, expenseReportsParam);

    }

    /**
     * Order matters: each provider is built from fields assigned above it. Moving a line earlier
     * would pass a still-null field into a create call.
     */
    private void initialize(final BusinessTripExpenseReportModule businessTripExpenseReportModuleParam,
        final CalendarEventCardsComponent depComponent, final BusinessTripExpenseReportFragment fragmentParam,
        final Function1<? super View, ? extends BusinessTripExpenseReportView> viewFactoryFactoryParam,
        final List<BusinessTripReportData> expenseReportsParam) {
      // Wraps the caller's instance so it can feed other providers. Every get returns that same
      // object.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryFactoryParam);
      // DoubleCheck memoizes: the module method runs on the first get, and its result is reused
      // for the component's lifetime. The StoreFactory, DocOpener and router are cached this way;
      // the expense report store factory and the controller factory are not.
      this.provideStoreFactoryProvider = DoubleCheck.provider(BusinessTripExpenseReportModule_ProvideStoreFactoryFactory.create(businessTripExpenseReportModuleParam));
      this.expenseReportsProvider = InstanceFactory.create(expenseReportsParam);
      // Not wrapped in DoubleCheck, so each get builds a new
      // BusinessTripExpenseReportStoreFactory. All of them share the cached StoreFactory and the
      // same report list.
      this.businessTripExpenseReportStoreFactoryProvider = BusinessTripExpenseReportStoreFactory_Factory.create(provideStoreFactoryProvider, expenseReportsProvider);
      // Asks the parent component for the common dependency only when get is called. Since the
      // DocOpener built from it is cached, that normally happens once per component.
      this.getCalendarCommonDependencyProvider = new GetCalendarCommonDependencyProvider(depComponent);
      this.provideDocOpenerProvider = DoubleCheck.provider(BusinessTripExpenseReportModule_ProvideDocOpenerFactory.create(businessTripExpenseReportModuleParam, getCalendarCommonDependencyProvider));
      this.provideRouterProvider = DoubleCheck.provider(BusinessTripExpenseReportModule_ProvideRouterFactory.create(businessTripExpenseReportModuleParam, provideDocOpenerProvider));
      // The controller factory holds providers, not instances, so nothing wired here is created
      // until a controller is requested.
      this.businessTripExpenseReportControllerProvider = BusinessTripExpenseReportController_Factory.create(viewFactoryProvider, businessTripExpenseReportStoreFactoryProvider, provideRouterProvider);
      // The injector is wrapped in an InstanceFactory, so injector() returns the same Injector
      // object on every call.
      this.injectorProvider = BusinessTripExpenseReportComponent_Injector_Impl.createFactoryProvider(businessTripExpenseReportControllerProvider);
    }

    @Override
    public void inject(BusinessTripExpenseReportFragment fragment) {
    }

    @Override
    public BusinessTripExpenseReportComponent.Injector injector() {
      return injectorProvider.get();
    }

    public static final class GetCalendarCommonDependencyProvider implements Provider<CalendarCommonDependency> {
      private final CalendarEventCardsComponent calendarEventCardsComponent;

      public GetCalendarCommonDependencyProvider(CalendarEventCardsComponent calendarEventCardsComponent) {
        this.calendarEventCardsComponent = calendarEventCardsComponent;
      }

      @Override
      public CalendarCommonDependency get() {
        // A null from the parent component fails here with a NullPointerException instead of
        // reaching the module's provideDocOpener.
        return Preconditions.checkNotNullFromComponent(calendarEventCardsComponent.getCalendarCommonDependency());
      }
    }
  }
}
