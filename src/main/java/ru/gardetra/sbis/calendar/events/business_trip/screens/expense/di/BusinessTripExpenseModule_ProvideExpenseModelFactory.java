/*
 * Dagger Factory that turns the screen's argument Bundle into a BtExpenseDtoUi by calling
 * BusinessTripExpenseModule.provideExpenseModel. The Bundle is fetched again on each get, so the
 * module method runs on every call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseModule_ProvideExpenseModelFactory implements Factory<BtExpenseDtoUi> {
  private final BusinessTripExpenseModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseModule_ProvideExpenseModelFactory(BusinessTripExpenseModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public BtExpenseDtoUi get() {
    return provideExpenseModel(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseModule_ProvideExpenseModelFactory create(
      BusinessTripExpenseModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseModule_ProvideExpenseModelFactory(module, argumentsProvider);
  }

  public static BtExpenseDtoUi provideExpenseModel(BusinessTripExpenseModule instance,
      Bundle arguments) {
    // A null from the module is rejected here with NullPointerException, so any BtExpenseDtoUi
    // handed on from this factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseModel(arguments));
  }
}
