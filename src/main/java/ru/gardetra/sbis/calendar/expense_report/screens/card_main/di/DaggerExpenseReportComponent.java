/*
 * Builds the object graph for the expense report card screen. The nested Factory checks its
 * arguments, creates a fresh ExpenseReportModule and passes everything to
 * ExpenseReportComponentImpl. Its initialize method wires the providers in dependency order: it
 * memoizes the module-backed StoreFactory and router and wraps the view factory as a fixed
 * instance. Callers then take an Injector from injector() and pass it a fragment to get a new
 * ExpenseReportController.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStoreFactory;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.store.ExpenseReportStoreFactory_Factory;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportController_Factory;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportFragment;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportRouter;
import ru.gardetra.sbis.calendar.expense_report.screens.card_main.ui.ExpenseReportView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExpenseReportComponent {
  private DaggerExpenseReportComponent() {
  }

  // Entry point; each call returns a new, stateless Factory, so any number of components can be
  // created from it.
  public static ExpenseReportComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExpenseReportComponent.Factory {
    @Override
    public ExpenseReportComponent create(ExpenseReportFragment fragment,
        Function1<? super View,? extends ExpenseReportView> viewFactory) {
      // Both arguments are required; a null throws NullPointerException here rather than later
      // inside a provider.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      // Each component gets its own module, so values memoized in one component are not reused by
      // another.
      return new ExpenseReportComponentImpl(new ExpenseReportModule(), fragment, viewFactory);
    }
  }

  public static final class ExpenseReportComponentImpl implements ExpenseReportComponent {
    private final ExpenseReportComponentImpl expenseReportComponentImpl = this;

    private Provider<ExpenseReportComponent.Injector> injectorProvider;

    private ExpenseReportComponentImpl(ExpenseReportModule expenseReportModuleParam,
        ExpenseReportFragment fragmentParam,
        Function1<? super View, ? extends ExpenseReportView> viewFactoryParam) {

      initialize(expenseReportModuleParam, fragmentParam, viewFactoryParam);

    }

    /**
     * Order matters: each factory keeps the provider reference it receives, so assigning a field
     * after the line that passes it on would hand over null and fail at the first get().
     */
    private void initialize(final ExpenseReportModule expenseReportModuleParam,
        final ExpenseReportFragment fragmentParam,
        final Function1<? super View, ? extends ExpenseReportView> viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck keeps the first result, so every controller from this component shares one
      // StoreFactory and, below, one router.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ExpenseReportModule_ProvideStoreFactoryFactory.create(expenseReportModuleParam));
      // Not memoized: each controller request builds a new ExpenseReportStoreFactory around the
      // shared StoreFactory.
      this.expenseReportStoreFactoryProvider = ExpenseReportStoreFactory_Factory.create(provideStoreFactoryProvider);
      this.provideRouterProvider = DoubleCheck.provider(ExpenseReportModule_ProvideRouterFactory.create(expenseReportModuleParam));
      this.expenseReportControllerProvider = ExpenseReportController_Factory.create(viewFactoryProvider, expenseReportStoreFactoryProvider, provideRouterProvider);
      this.injectorProvider = ExpenseReportComponent_Injector_Impl.createFactoryProvider(expenseReportControllerProvider);
    }

    @Override
    public void inject(ExpenseReportFragment fragment) {
    }

    @Override
    public ExpenseReportComponent.Injector injector() {
      // injectorProvider is an InstanceFactory built once, so every call returns the same injector
      // object.
      return injectorProvider.get();
    }

    private Provider<Function1<? super View, ? extends ExpenseReportView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ExpenseReportStoreFactory> expenseReportStoreFactoryProvider;

    private Provider<ExpenseReportRouter> provideRouterProvider;

    /**
     * Held as the concrete factory type, not as a Provider, because building a controller needs
     * the fragment as an argument.
     */
    private ExpenseReportController_Factory expenseReportControllerProvider;
  }
}
