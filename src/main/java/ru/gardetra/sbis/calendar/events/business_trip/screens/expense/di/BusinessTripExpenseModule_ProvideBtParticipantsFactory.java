/*
 * Dagger Factory that yields the participant list for the expense screen by passing an argument
 * Bundle to BusinessTripExpenseModule.provideBtParticipants. The module instance is held directly,
 * while the Bundle comes from its provider on each get, so every call runs the module method
 * again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseModule_ProvideBtParticipantsFactory implements Factory<List<BtParticipantDtoUi>> {
  private final BusinessTripExpenseModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseModule_ProvideBtParticipantsFactory(BusinessTripExpenseModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public List<BtParticipantDtoUi> get() {
    return provideBtParticipants(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseModule_ProvideBtParticipantsFactory create(
      BusinessTripExpenseModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseModule_ProvideBtParticipantsFactory(module, argumentsProvider);
  }

  public static List<BtParticipantDtoUi> provideBtParticipants(
      BusinessTripExpenseModule instance, Bundle arguments) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null list is passed on from here.
    return Preconditions.checkNotNullFromProvides(instance.provideBtParticipants(arguments));
  }
}
