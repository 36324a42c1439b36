/*
 * Builds the object graph for the expense item panel screen. The nested Factory checks the
 * fragment, the view factory and the CreatorPanelExpenseItem, then creates
 * ExpenseReportPanelComponentImpl with a fresh ExpenseReportPanelModule. initialize wraps the
 * three runtime arguments as fixed instances. It also memoizes the module-backed StoreFactory,
 * AddFieldsComponent, DocflowApiProvider and router, then feeds them into the panel store factory
 * and the controller factory. injector() hands out an Injector that turns a fragment into an
 * ExpenseReportPanelController.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.expense_report.data.CreatorPanelExpenseItem;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ExpenseReportPanelFragment;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStoreFactory;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStoreFactory_Factory;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelController_Factory;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelRouter;
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.ui.ExpenseReportPanelView;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExpenseReportPanelComponent {
  private DaggerExpenseReportPanelComponent() {
  }

  public static ExpenseReportPanelComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExpenseReportPanelComponent.Factory {
    @Override
    public ExpenseReportPanelComponent create(ExpenseReportPanelFragment fragment,
        Function1<? super View,? extends ExpenseReportPanelView> viewFactory,
        CreatorPanelExpenseItem dataExpenseItem) {
      // All three arguments are required; any null throws NullPointerException before a component
      // is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(dataExpenseItem);
      return new ExpenseReportPanelComponentImpl(new ExpenseReportPanelModule(), fragment, viewFactory, dataExpenseItem);
    }
  }

  public static final class ExpenseReportPanelComponentImpl implements ExpenseReportPanelComponent {
    private final ExpenseReportPanelComponentImpl expenseReportPanelComponentImpl = this;

    /**
     * Wraps the fragment given to the Factory; in initialize it is read only by the
     * AddFieldsComponent provider, which needs the fragment to build its value.
     */
    private Provider<ExpenseReportPanelFragment> fragmentProvider;

    private Provider<ExpenseReportPanelComponent.Injector> injectorProvider;

    private ExpenseReportPanelComponentImpl(ExpenseReportPanelModule expenseReportPanelModuleParam,
        ExpenseReportPanelFragment fragmentParam,
        Function1<? super View, ? extends ExpenseReportPanelView> viewFactoryParam,
        CreatorPanelExpenseItem dataExpenseItemParam) {

      initialize(expenseReportPanelModuleParam, fragmentParam, viewFactoryParam, dataExpenseItemParam);

    }

    /**
     * Statements run in dependency order: each provider is assigned before any line that passes it
     * on, because the factories keep the reference they receive and a still-null field would fail
     * at the first get().
     */
    private void initialize(final ExpenseReportPanelModule expenseReportPanelModuleParam,
        final ExpenseReportPanelFragment fragmentParam,
        final Function1<? super View, ? extends ExpenseReportPanelView> viewFactoryParam,
        final CreatorPanelExpenseItem dataExpenseItemParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(ExpenseReportPanelModule_ProvideStoreFactoryFactory.create(expenseReportPanelModuleParam));
      this.dataExpenseItemProvider = InstanceFactory.create(dataExpenseItemParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Memoized: the first get builds the AddFieldsComponent from the module and the fragment
      // given to create, and later calls return that object.
      this.provideAddFieldsComponentProvider = DoubleCheck.provider(ExpenseReportPanelModule_ProvideAddFieldsComponentFactory.create(expenseReportPanelModuleParam, fragmentProvider));
      this.provideDocflowApiProvider = DoubleCheck.provider(ExpenseReportPanelModule_ProvideDocflowApiFactory.create(expenseReportPanelModuleParam));
      // Unscoped: each controller request builds a new panel store factory, but its four inputs
      // are fixed instances or memoized, so they are the same objects on every request.
      this.expenseReportPanelStoreFactoryProvider = ExpenseReportPanelStoreFactory_Factory.create(provideStoreFactoryProvider, dataExpenseItemProvider, provideAddFieldsComponentProvider, provideDocflowApiProvider);
      this.provideRouterProvider = DoubleCheck.provider(ExpenseReportPanelModule_ProvideRouterFactory.create(expenseReportPanelModuleParam));
      // The same memoized AddFieldsComponent provider goes both into the store factory and
      // directly into the controller, so both see one instance.
      this.expenseReportPanelControllerProvider = ExpenseReportPanelController_Factory.create(viewFactoryProvider, expenseReportPanelStoreFactoryProvider, provideRouterProvider, provideAddFieldsComponentProvider);
      this.injectorProvider = ExpenseReportPanelComponent_Injector_Impl.createFactoryProvider(expenseReportPanelControllerProvider);
    }

    @Override
    public void inject(ExpenseReportPanelFragment fragment) {
    }

    @Override
    public ExpenseReportPanelComponent.Injector injector() {
      // Always the same injector, since injectorProvider is an InstanceFactory created once in
      // initialize.
      return injectorProvider.get();
    }

    private Provider<Function1<? super View, ? extends ExpenseReportPanelView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<CreatorPanelExpenseItem> dataExpenseItemProvider;

    private Provider<AddFieldsComponent> provideAddFieldsComponentProvider;

    private Provider<DocflowApiProvider> provideDocflowApiProvider;

    private Provider<ExpenseReportPanelStoreFactory> expenseReportPanelStoreFactoryProvider;

    private Provider<ExpenseReportPanelRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type because building a controller needs the panel fragment as
     * an argument.
     */
    private ExpenseReportPanelController_Factory expenseReportPanelControllerProvider;
  }
}
