/*
 * Builds a BusinessTripDestinationStoreFactory from five providers: a StoreFactory, a
 * BtDestinationDtoUi entity, a Boolean period flag, an anchor Date and a
 * BusinessTripSharedViewModel. The constructor only stores the providers, and nothing is resolved
 * until get() is called. get() pulls one value from each provider in constructor order and hands
 * them to newInstance, which calls the store factory's constructor. The static create() and
 * newInstance() let a Dagger component either wire this factory or build the target directly from
 * values it already holds.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDestinationStoreFactory_Factory implements Factory<BusinessTripDestinationStoreFactory> {
  // The MVIKotlin StoreFactory is passed through unchanged as the first constructor argument of
  // the built object.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<BtDestinationDtoUi> entityProvider;

  // Yields a boxed Boolean that get() unboxes into newInstance's primitive parameter, so a null
  // from this provider throws NullPointerException.
  private final Provider<Boolean> isSelectedPeriodProvider;

  private final Provider<Date> anchorDateProvider;

  private final Provider<BusinessTripSharedViewModel> sharedViewModelProvider;

  public BusinessTripDestinationStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<BtDestinationDtoUi> entityProvider,
      Provider<Boolean> isSelectedPeriodProvider, Provider<Date> anchorDateProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.entityProvider = entityProvider;
    this.isSelectedPeriodProvider = isSelectedPeriodProvider;
    this.anchorDateProvider = anchorDateProvider;
    this.sharedViewModelProvider = sharedViewModelProvider;
  }

  @Override
  public BusinessTripDestinationStoreFactory get() {
    // Nothing is cached here: every call reads all five providers again and builds a new
    // BusinessTripDestinationStoreFactory.
    return newInstance(storeFactoryProvider.get(), entityProvider.get(), isSelectedPeriodProvider.get(), anchorDateProvider.get(), sharedViewModelProvider.get());
  }

  public static BusinessTripDestinationStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<BtDestinationDtoUi> entityProvider,
      Provider<Boolean> isSelectedPeriodProvider, Provider<Date> anchorDateProvider,
      Provider<BusinessTripSharedViewModel> sharedViewModelProvider) {
    return new BusinessTripDestinationStoreFactory_Factory(storeFactoryProvider, entityProvider, isSelectedPeriodProvider, anchorDateProvider, sharedViewModelProvider);
  }

  public static BusinessTripDestinationStoreFactory newInstance(StoreFactory storeFactory,
      BtDestinationDtoUi btDestinationDtoUi, boolean isSelectedPeriod, Date anchorDate,
      BusinessTripSharedViewModel sharedViewModel) {
    return new BusinessTripDestinationStoreFactory(storeFactory, btDestinationDtoUi, isSelectedPeriod, anchorDate, sharedViewModel);
  }
}
