/*
 * Writes the fragment's two view-model fields in one of two ways. injectMembers takes them from a
 * pair of providers. The static methods take instances directly, and the expense component calls
 * them with objects it has already built. Each write is a plain field assignment, so a later call
 * replaces the earlier value.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripExpenseFragment_MembersInjector implements MembersInjector<BusinessTripExpenseFragment> {
  private final Provider<BusinessTripExpenseViewModel> expenseViewModelProvider;

  private final Provider<BusinessTripExpenseParticipantsViewModel> expenseParticipantsViewModelProvider;

  public BusinessTripExpenseFragment_MembersInjector(
      Provider<BusinessTripExpenseViewModel> expenseViewModelProvider,
      Provider<BusinessTripExpenseParticipantsViewModel> expenseParticipantsViewModelProvider) {
    this.expenseViewModelProvider = expenseViewModelProvider;
    this.expenseParticipantsViewModelProvider = expenseParticipantsViewModelProvider;
  }

  public static MembersInjector<BusinessTripExpenseFragment> create(
      Provider<BusinessTripExpenseViewModel> expenseViewModelProvider,
      Provider<BusinessTripExpenseParticipantsViewModel> expenseParticipantsViewModelProvider) {
    return new BusinessTripExpenseFragment_MembersInjector(expenseViewModelProvider, expenseParticipantsViewModelProvider);
  }

  // Pulls one instance from each provider per call, the expense view model first, then the
  // participants one, so any object creation inside those get calls happens in that order.
  @Override
  public void injectMembers(BusinessTripExpenseFragment instance) {
    injectExpenseViewModel(instance, expenseViewModelProvider.get());
    injectExpenseParticipantsViewModel(instance, expenseParticipantsViewModelProvider.get());
  }

  // The annotation records the target field by its full name. The assignment requires
  // expenseViewModel to be visible from this package and stores whatever value is passed, null
  // included.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.BusinessTripExpenseFragment.expenseViewModel")
  public static void injectExpenseViewModel(BusinessTripExpenseFragment instance,
      BusinessTripExpenseViewModel expenseViewModel) {
    instance.expenseViewModel = expenseViewModel;
  }

  // Works the same way as the expense setter, targeting expenseParticipantsViewModel; nothing here
  // checks that both fields end up set.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.BusinessTripExpenseFragment.expenseParticipantsViewModel")
  public static void injectExpenseParticipantsViewModel(BusinessTripExpenseFragment instance,
      BusinessTripExpenseParticipantsViewModel expenseParticipantsViewModel) {
    instance.expenseParticipantsViewModel = expenseParticipantsViewModel;
  }
}
