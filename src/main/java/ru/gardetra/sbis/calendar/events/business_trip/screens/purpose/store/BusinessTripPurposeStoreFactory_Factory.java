/*
 * Supplies BusinessTripPurposeStoreFactory instances through Dagger's Factory interface from seven
 * providers, one for each constructor argument. create() only stores the providers. Each get()
 * reads every provider once, in constructor order, and hands the values to newInstance, which
 * calls the constructor directly. Nothing is cached here, so whether callers share one store
 * factory depends on the providers passed in.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripPurposeStoreFactory_Factory implements Factory<BusinessTripPurposeStoreFactory> {
  // The providers are kept in the same order as the BusinessTripPurposeStoreFactory constructor
  // parameters, and get() reads them in exactly this order; adding or reordering one means
  // changing the constructor, create, get and newInstance together.
  private final Provider<Boolean> hasPredefinedPurposeProvider;

  private final Provider<BtParticipantDtoUi> participantDtoUiProvider;

  private final Provider<HashMap<Long, String>> purposeListProvider;

  private final Provider<String> initialPurposeProvider;

  // This provider yields a boxed Long, and newInstance keeps it boxed, so a null id reaches the
  // store factory unchanged rather than failing here.
  private final Provider<Long> initialPredefinedPurposeIdProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider;

  public BusinessTripPurposeStoreFactory_Factory(
      Provider<Boolean> hasPredefinedPurposeProvider,
      Provider<BtParticipantDtoUi> participantDtoUiProvider,
      Provider<HashMap<Long, String>> purposeListProvider,
      Provider<String> initialPurposeProvider,
      Provider<Long> initialPredefinedPurposeIdProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider) {
    this.hasPredefinedPurposeProvider = hasPredefinedPurposeProvider;
    this.participantDtoUiProvider = participantDtoUiProvider;
    this.purposeListProvider = purposeListProvider;
    this.initialPurposeProvider = initialPurposeProvider;
    this.initialPredefinedPurposeIdProvider = initialPredefinedPurposeIdProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.loadEmployeePositionsUseCaseProvider = loadEmployeePositionsUseCaseProvider;
  }

  @Override
  public BusinessTripPurposeStoreFactory get() {
    // The Boolean from hasPredefinedPurposeProvider is unboxed into newInstance's primitive
    // boolean parameter, so a null value there throws NullPointerException before any store
    // factory is built.
    return newInstance(hasPredefinedPurposeProvider.get(), participantDtoUiProvider.get(), purposeListProvider.get(), initialPurposeProvider.get(), initialPredefinedPurposeIdProvider.get(), storeFactoryProvider.get(), loadEmployeePositionsUseCaseProvider.get());
  }

  // Building the factory queries no provider, so it cannot fail on their values; errors in a
  // provider surface only when get() is called.
  public static BusinessTripPurposeStoreFactory_Factory create(
      Provider<Boolean> hasPredefinedPurposeProvider,
      Provider<BtParticipantDtoUi> participantDtoUiProvider,
      Provider<HashMap<Long, String>> purposeListProvider,
      Provider<String> initialPurposeProvider,
      Provider<Long> initialPredefinedPurposeIdProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider) {
    return new BusinessTripPurposeStoreFactory_Factory(hasPredefinedPurposeProvider, participantDtoUiProvider, purposeListProvider, initialPurposeProvider, initialPredefinedPurposeIdProvider, storeFactoryProvider, loadEmployeePositionsUseCaseProvider);
  }

  // This lets a caller that already holds resolved values build the store factory without wrapping
  // each one in a provider.
  public static BusinessTripPurposeStoreFactory newInstance(boolean hasPredefinedPurpose,
      BtParticipantDtoUi participantDtoUi, HashMap<Long, String> purposeList,
      String initialPurpose, Long initialPredefinedPurposeId, StoreFactory storeFactory,
      LoadEmployeePositionsUseCase loadEmployeePositionsUseCase) {
    return new BusinessTripPurposeStoreFactory(hasPredefinedPurpose, participantDtoUi, purposeList, initialPurpose, initialPredefinedPurposeId, storeFactory, loadEmployeePositionsUseCase);
  }
}
