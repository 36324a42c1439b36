/*
 * Dagger Factory for the Boolean that BusinessTripExpenseViewModelFactory receives as isNew. On
 * each get it fetches the argument Bundle and asks BusinessTripExpenseModule.provideIsNewExpense
 * to derive the flag from it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseModule_ProvideIsNewExpenseFactory implements Factory<Boolean> {
  private final BusinessTripExpenseModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseModule_ProvideIsNewExpenseFactory(BusinessTripExpenseModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from provideIsNewExpense is autoboxed here to fit Factory<Boolean>, so
    // this value is never null.
    return provideIsNewExpense(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseModule_ProvideIsNewExpenseFactory create(
      BusinessTripExpenseModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseModule_ProvideIsNewExpenseFactory(module, argumentsProvider);
  }

  public static boolean provideIsNewExpense(BusinessTripExpenseModule instance, Bundle arguments) {
    // No null check here, unlike the other module factories, because a primitive boolean result
    // cannot be null.
    return instance.provideIsNewExpense(arguments);
  }
}
