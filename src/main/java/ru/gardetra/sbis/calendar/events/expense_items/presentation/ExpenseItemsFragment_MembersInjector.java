/*
 * Fills the fragment's expenseItemsServiceWrapper field. injectMembers takes a value from the held
 * provider and passes it to the static injectExpenseItemsServiceWrapper, which writes the field
 * directly. Components that already hold the value can call the static method themselves, as
 * DaggerExpenseItemsComponent does.
 */
package ru.gardetra.sbis.calendar.events.expense_items.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.expense_items.domain.ExpenseItemsServiceWrapper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseItemsFragment_MembersInjector implements MembersInjector<ExpenseItemsFragment> {
  private final Provider<ExpenseItemsServiceWrapper> expenseItemsServiceWrapperProvider;

  public ExpenseItemsFragment_MembersInjector(
      Provider<ExpenseItemsServiceWrapper> expenseItemsServiceWrapperProvider) {
    this.expenseItemsServiceWrapperProvider = expenseItemsServiceWrapperProvider;
  }

  public static MembersInjector<ExpenseItemsFragment> create(
      Provider<ExpenseItemsServiceWrapper> expenseItemsServiceWrapperProvider) {
    return new ExpenseItemsFragment_MembersInjector(expenseItemsServiceWrapperProvider);
  }

  @Override
  public void injectMembers(ExpenseItemsFragment instance) {
    // The provider is asked again on every call; whether that yields a new wrapper depends on the
    // provider supplied to the constructor.
    injectExpenseItemsServiceWrapper(instance, expenseItemsServiceWrapperProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.expense_items.presentation.ExpenseItemsFragment.expenseItemsServiceWrapper")
  public static void injectExpenseItemsServiceWrapper(ExpenseItemsFragment instance,
      ExpenseItemsServiceWrapper expenseItemsServiceWrapper) {
    // Direct field assignment, so the field in ExpenseItemsFragment must stay non-private and
    // within reach of this package.
    instance.expenseItemsServiceWrapper = expenseItemsServiceWrapper;
  }
}
