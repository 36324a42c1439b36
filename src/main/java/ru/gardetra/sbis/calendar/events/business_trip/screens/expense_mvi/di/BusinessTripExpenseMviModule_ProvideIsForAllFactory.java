/*
 * Reads a second boolean from the argument Bundle through the module's provideIsForAll and exposes
 * it as a Named-qualified Boolean binding in BusinessTripExpenseMviScope. The Bundle is resolved
 * from its provider on every get(), and the module instance is shared by all calls.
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
public final class BusinessTripExpenseMviModule_ProvideIsForAllFactory implements Factory<Boolean> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseMviModule_ProvideIsForAllFactory(BusinessTripExpenseMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsForAll(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideIsForAllFactory create(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseMviModule_ProvideIsForAllFactory(module, argumentsProvider);
  }

  public static boolean provideIsForAll(BusinessTripExpenseMviModule instance, Bundle arguments) {
    // No null check follows because the module's result is a primitive boolean, and get()
    // autoboxes it into a Boolean that cannot be null.
    return instance.provideIsForAll(arguments);
  }
}
