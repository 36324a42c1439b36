/*
 * Provides the BtExpenseDtoUi for the expense screen by handing the argument Bundle to the
 * module's provideExpenseModel, which alone decides how the model is produced from it. The
 * ScopeMetadata marks the binding with BusinessTripExpenseMviScope, and the Bundle is resolved
 * anew on each get().
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripExpenseMviModule_ProvideExpenseModelFactory implements Factory<BtExpenseDtoUi> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseMviModule_ProvideExpenseModelFactory(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public BtExpenseDtoUi get() {
    return provideExpenseModel(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideExpenseModelFactory create(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseMviModule_ProvideExpenseModelFactory(module, argumentsProvider);
  }

  public static BtExpenseDtoUi provideExpenseModel(BusinessTripExpenseMviModule instance,
      Bundle arguments) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it, so a null model fails at this point rather than reaching its consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseModel(arguments));
  }
}
