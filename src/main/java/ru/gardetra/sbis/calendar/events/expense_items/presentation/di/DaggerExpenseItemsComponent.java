/*
 * Builds the dependency graph for the expense items screen. factory() returns a Factory whose
 * create rejects null arguments and builds an ExpenseItemsComponentImpl around a fresh
 * ExpenseItemsModule. The component chains the module's collection-provider binding into its
 * service-wrapper binding, and wraps each in DoubleCheck so a component hands out one instance of
 * each. inject then writes that single wrapper into a fragment.
 */
package ru.gardetra.sbis.calendar.events.expense_items.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.events.expense_items.domain.ExpenseItemsServiceWrapper;
import ru.gardetra.sbis.calendar.events.expense_items.presentation.ExpenseItemsFragment;
import ru.gardetra.sbis.calendar.events.expense_items.presentation.ExpenseItemsFragment_MembersInjector;
import ru.gardetra.sbis.calendar.generated.ExpenseItemCollectionProvider;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;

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
    public ExpenseItemsComponent create(CalendarCommonComponent calendarCommonComponent,
        CalendarHostViewModel calendarHostViewModel, ExpenseItemsFragment fragment) {
      // Each check throws NullPointerException at creation time, before any graph is built.
      Preconditions.checkNotNull(calendarCommonComponent);
      Preconditions.checkNotNull(calendarHostViewModel);
      Preconditions.checkNotNull(fragment);
      // Each component gets its own module instance, so the module is never shared between
      // components.
      return new ExpenseItemsComponentImpl(new ExpenseItemsModule(), calendarCommonComponent, calendarHostViewModel, fragment);
    }
  }

  public static final class ExpenseItemsComponentImpl implements ExpenseItemsComponent {
    private final ExpenseItemsComponentImpl expenseItemsComponentImpl = this;

    private Provider<DependencyProvider<ExpenseItemCollectionProvider>> provideExpenseItemCollectionProvider;

    private Provider<ExpenseItemsServiceWrapper> provideServiceWrapperProvider;

    private ExpenseItemsComponentImpl(ExpenseItemsModule expenseItemsModuleParam,
        CalendarCommonComponent calendarCommonComponentParam,
        CalendarHostViewModel calendarHostViewModelParam, ExpenseItemsFragment fragmentParam) {

      initialize(expenseItemsModuleParam, calendarCommonComponentParam, calendarHostViewModelParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpenseItemsModule expenseItemsModuleParam,
        final CalendarCommonComponent calendarCommonComponentParam,
        final CalendarHostViewModel calendarHostViewModelParam,
        final ExpenseItemsFragment fragmentParam) {
      // DoubleCheck caches the first value for the lifetime of this component. This provider must
      // exist before the next line, which captures it as the wrapper's input.
      this.provideExpenseItemCollectionProvider = DoubleCheck.provider(ExpenseItemsModule_ProvideExpenseItemCollectionProviderFactory.create(expenseItemsModuleParam));
      // Each wrapper request in this component returns the same instance, built once from the same
      // cached collection provider.
      this.provideServiceWrapperProvider = DoubleCheck.provider(ExpenseItemsModule_ProvideServiceWrapperFactory.create(expenseItemsModuleParam, provideExpenseItemCollectionProvider));

    }

    @Override
    public void inject(ExpenseItemsFragment fragment) {
      injectExpenseItemsFragment(fragment);

    }

    private ExpenseItemsFragment injectExpenseItemsFragment(ExpenseItemsFragment instance) {
      // Calls the static injector with the cached wrapper, so every fragment injected through this
      // component receives the same wrapper.
      ExpenseItemsFragment_MembersInjector.injectExpenseItemsServiceWrapper(instance, provideServiceWrapperProvider.get());
      return instance;
    }
  }
}
