/*
 * Dagger factory that supplies a Boolean computed from the screen's argument Bundle by delegating
 * to the module's provideIsNewExpense. Each get() takes a fresh Bundle from the provider and
 * passes it to the module. The generated component wraps this factory in DoubleCheck, so within
 * one component the value is computed only once.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Фабрика, создающая флаг "Новый ли это расход".
 *
 * @see BusinessTripExpenseMviModule_ProvideIsNewExpenseFactory#provideIsNewExpense
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
public final class BusinessTripExpenseMviModule_ProvideIsNewExpenseFactory implements Factory<Boolean> {
  private final BusinessTripExpenseMviModule module;

  /**
   * The Bundle is read on each get() rather than at construction, so it is resolved only when the
   * value is requested.
   */
  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseMviModule_ProvideIsNewExpenseFactory(BusinessTripExpenseMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public Boolean get() {
    return provideIsNewExpense(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideIsNewExpenseFactory create(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseMviModule_ProvideIsNewExpenseFactory(module, argumentsProvider);
  }

  /**
   * This returns a primitive boolean, which get() autoboxes; unlike the router and store
   * factories, the result is not passed through checkNotNullFromProvides.
   */
  public static boolean provideIsNewExpense(BusinessTripExpenseMviModule instance, Bundle arguments) {
    return instance.provideIsNewExpense(arguments);
  }
}
