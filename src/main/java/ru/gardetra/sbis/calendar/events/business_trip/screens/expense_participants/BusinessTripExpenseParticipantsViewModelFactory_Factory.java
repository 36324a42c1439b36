/*
 * Supplies BusinessTripExpenseParticipantsViewModelFactory instances to the dependency graph,
 * combining the expense entity, the trip's participant list and a resource provider. get reads
 * each provider once per call and forwards the three values to newInstance, which calls the
 * constructor. create is a static equivalent of the constructor, so callers can build this factory
 * without naming it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseParticipantsViewModelFactory_Factory implements Factory<BusinessTripExpenseParticipantsViewModelFactory> {
  private final Provider<BtExpenseDtoUi> entityProvider;

  /**
   * The participant list is passed on as whatever object the provider returns. This class neither
   * copies it nor checks it for null or emptiness, so the view model factory receives exactly that
   * list.
   */
  private final Provider<List<BtParticipantDtoUi>> btParticipantsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BusinessTripExpenseParticipantsViewModelFactory_Factory(
      Provider<BtExpenseDtoUi> entityProvider,
      Provider<List<BtParticipantDtoUi>> btParticipantsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.entityProvider = entityProvider;
    this.btParticipantsProvider = btParticipantsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public BusinessTripExpenseParticipantsViewModelFactory get() {
    return newInstance(entityProvider.get(), btParticipantsProvider.get(), resourceProvider.get());
  }

  public static BusinessTripExpenseParticipantsViewModelFactory_Factory create(
      Provider<BtExpenseDtoUi> entityProvider,
      Provider<List<BtParticipantDtoUi>> btParticipantsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BusinessTripExpenseParticipantsViewModelFactory_Factory(entityProvider, btParticipantsProvider, resourceProvider);
  }

  public static BusinessTripExpenseParticipantsViewModelFactory newInstance(BtExpenseDtoUi entity,
      List<BtParticipantDtoUi> btParticipants, ResourceProvider resourceProvider) {
    return new BusinessTripExpenseParticipantsViewModelFactory(entity, btParticipants, resourceProvider);
  }
}
