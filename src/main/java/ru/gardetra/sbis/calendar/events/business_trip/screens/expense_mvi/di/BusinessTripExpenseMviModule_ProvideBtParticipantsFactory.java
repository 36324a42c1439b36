/*
 * Exposes the participants list from BusinessTripExpenseMviModule as a Dagger binding: get() takes
 * the argument Bundle from its provider and asks the module's provideBtParticipants for a List of
 * BtParticipantDtoUi. The module instance is fixed at construction and shared by every call, while
 * the Bundle is fetched each time.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripExpenseMviModule_ProvideBtParticipantsFactory implements Factory<List<BtParticipantDtoUi>> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripExpenseMviModule_ProvideBtParticipantsFactory(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public List<BtParticipantDtoUi> get() {
    return provideBtParticipants(module, argumentsProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideBtParticipantsFactory create(
      BusinessTripExpenseMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripExpenseMviModule_ProvideBtParticipantsFactory(module, argumentsProvider);
  }

  public static List<BtParticipantDtoUi> provideBtParticipants(
      BusinessTripExpenseMviModule instance, Bundle arguments) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers can rely on a non-null list. An empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBtParticipants(arguments));
  }
}
