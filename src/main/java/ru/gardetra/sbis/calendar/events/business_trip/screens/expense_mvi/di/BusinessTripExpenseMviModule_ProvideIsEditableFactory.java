/*
 * Reads an editability flag for the expense screen: get() fetches the argument Bundle and lets the
 * module's provideIsEditable decide a boolean from it. The QualifierMetadata records a
 * javax.inject.Named qualifier, which keeps this Boolean binding apart from other Boolean bindings
 * such as the is-for-all flag.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripExpenseMviModule_ProvideIsEditableFactory implements Factory<Boolean> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseMviModule_ProvideIsEditableFactory(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsEditable(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideIsEditableFactory create(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseMviModule_ProvideIsEditableFactory(module, argumentsProvider);
  }

  // Returns a primitive boolean, so unlike the factories that return objects no null check is
  // needed, and get() boxes the value into a Boolean.
  public static boolean provideIsEditable(BusinessTripExpenseMviModule instance, Bundle arguments) {
    return instance.provideIsEditable(arguments);
  }
}
