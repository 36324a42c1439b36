/*
 * Supplies a BusinessTripExpenseParticipantsViewModel by passing the
 * BusinessTripExpenseMviFragment and a BusinessTripExpenseParticipantsViewModelFactory to the
 * module's provideExpenseParticipantsViewModel. Both inputs come from providers resolved on each
 * get(), fragment first, and the module is the single instance given at construction. The result
 * is checked for null before it is returned.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripExpenseMviModule_ProvideExpenseParticipantsViewModelFactory implements Factory<BusinessTripExpenseParticipantsViewModel> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<BusinessTripExpenseMviFragment> fragmentProvider;

  // Holds the provider of the view-model factory type, not of the view model. The module decides
  // how the factory and the fragment combine into the returned view model.
  private final Provider<BusinessTripExpenseParticipantsViewModelFactory> factoryProvider;

  public BusinessTripExpenseMviModule_ProvideExpenseParticipantsViewModelFactory(
      BusinessTripExpenseMviModule module,
      Provider<BusinessTripExpenseMviFragment> fragmentProvider,
      Provider<BusinessTripExpenseParticipantsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BusinessTripExpenseParticipantsViewModel get() {
    // Fragment and factory are resolved in that order and passed by position to the static provide
    // method, which forwards them unchanged to the module.
    return provideExpenseParticipantsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideExpenseParticipantsViewModelFactory create(
      BusinessTripExpenseMviModule module,
      Provider<BusinessTripExpenseMviFragment> fragmentProvider,
      Provider<BusinessTripExpenseParticipantsViewModelFactory> factoryProvider) {
    return new BusinessTripExpenseMviModule_ProvideExpenseParticipantsViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BusinessTripExpenseParticipantsViewModel provideExpenseParticipantsViewModel(
      BusinessTripExpenseMviModule instance, BusinessTripExpenseMviFragment fragment,
      BusinessTripExpenseParticipantsViewModelFactory factory) {
    // A null from the module raises NullPointerException here, so this binding never hands out a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseParticipantsViewModel(fragment, factory));
  }
}
