/*
 * Builds the expense items component. factory() returns a Factory whose create checks its three
 * arguments and constructs the component with a fresh ExpenseItemsModule. The component wires two
 * cached providers: the collection provider, and the service wrapper built from it. inject writes
 * that wrapper into a fragment. create must run before inject, and every inject on one component
 * instance sets the same wrapper.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.expense_items.domain.ExpenseItemsServiceWrapper;
import ru.gardetra.sbis.calendar.expense_items.presentation.ExpenseItemsFragment;
import ru.gardetra.sbis.calendar.expense_items.presentation.ExpenseItemsFragment_MembersInjector;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemCollectionProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExpenseItemsComponent {
  private DaggerExpenseItemsComponent() {
  }

  public static ExpenseItemsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExpenseItemsComponent.Factory {
    private Factory() {
    }

    @Override
    public ExpenseItemsComponent create(CalendarCommonComponent commonComponent,
        CalendarHostViewModel hostViewModel, ExpenseItemsFragment expenseItemsFragment) {
      // Each argument is checked for null, so a missing dependency fails at creation rather than
      // later during injection.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(hostViewModel);
      Preconditions.checkNotNull(expenseItemsFragment);
      return new ExpenseItemsComponentImpl(new ExpenseItemsModule(), commonComponent, hostViewModel, expenseItemsFragment);
    }
  }

  public static final class ExpenseItemsComponentImpl implements ExpenseItemsComponent {
    private final ExpenseItemsComponentImpl expenseItemsComponentImpl = this;

    private Provider<DependencyProvider<ExpenseItemCollectionProvider>> provideExpenseItemCollectionProvider;

    private Provider<ExpenseItemsServiceWrapper> provideServiceWrapperProvider;

    private ExpenseItemsComponentImpl(ExpenseItemsModule expenseItemsModuleParam,
        CalendarCommonComponent commonComponent, CalendarHostViewModel hostViewModel,
        ExpenseItemsFragment expenseItemsFragment) {

      initialize(expenseItemsModuleParam, commonComponent, hostViewModel, expenseItemsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpenseItemsModule expenseItemsModuleParam,
        final CalendarCommonComponent commonComponent, final CalendarHostViewModel hostViewModel,
        final ExpenseItemsFragment expenseItemsFragment) {
      // DoubleCheck caches the first result, so the module method runs at most once per component
      // instance.
      this.provideExpenseItemCollectionProvider = DoubleCheck.provider(ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory.create(expenseItemsModuleParam));
      // Set after the collection provider, because the wrapper factory takes that already cached
      // provider as its input.
      this.provideServiceWrapperProvider = DoubleCheck.provider(ExpenseItemsModule_ProvideServiceWrapperFactory.create(expenseItemsModuleParam, provideExpenseItemCollectionProvider));
    }

    @Override
    public void inject(ExpenseItemsFragment expenseItemsFragment) {
      injectExpenseItemsFragment(expenseItemsFragment);
    }

    private ExpenseItemsFragment injectExpenseItemsFragment(ExpenseItemsFragment instance) {
      // The first get builds the wrapper and later calls return the same cached instance.
      ExpenseItemsFragment_MembersInjector.injectExpenseItemsServiceWrapper(instance, provideServiceWrapperProvider.get());
      return instance;
    }
  }
}
