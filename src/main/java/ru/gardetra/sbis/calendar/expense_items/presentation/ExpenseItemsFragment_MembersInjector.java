/*
 * Sets the service wrapper field of ExpenseItemsFragment. injectMembers takes a value from the
 * provider on each call and passes it to the static injector. The component in the di package
 * calls that static injector directly with its own cached wrapper.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.expense_items.domain.ExpenseItemsServiceWrapper;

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
    // Calls get on every injection, so whether two fragments share a wrapper depends on the
    // provider given to the constructor.
    injectExpenseItemsServiceWrapper(instance, expenseItemsServiceWrapperProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.expense_items.presentation.ExpenseItemsFragment.expenseItemsServiceWrapper")
  public static void injectExpenseItemsServiceWrapper(ExpenseItemsFragment instance,
      ExpenseItemsServiceWrapper expenseItemsServiceWrapper) {
    // Assigns the field directly, so the field must be visible to this package rather than
    // private.
    instance.expenseItemsServiceWrapper = expenseItemsServiceWrapper;
  }
}
