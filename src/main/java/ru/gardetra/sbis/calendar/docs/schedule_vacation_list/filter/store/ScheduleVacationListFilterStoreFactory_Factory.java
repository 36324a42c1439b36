/*
 * Builds a ScheduleVacationListFilterStoreFactory from six Providers, one per constructor
 * argument. It holds only these final provider references and does not resolve any of them until
 * get() is called. create() wraps the providers into a new factory. get() then pulls one value
 * from each provider and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. Callers that already hold the values can use newInstance and skip the
 * providers entirely.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType;
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType;

/**
 * ScopeMetadata carries no scope name, so nothing here caches the built object and every get()
 * returns a newly constructed instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListFilterStoreFactory_Factory implements Factory<ScheduleVacationListFilterStoreFactory> {
  // Supplies the StoreFactory passed first to the constructor; it is read again on every get()
  // call.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ScheduleVacationListViewType> viewTypeProvider;

  private final Provider<ScheduleVacationListDivisionType> divisionTypeProvider;

  private final Provider<ScheduleVacationListHiredType> hiredTypeProvider;

  private final Provider<ScheduleVacationListChangesType> changesTypeProvider;

  // The wildcard element type matches the constructor parameter, so a provider of a list of any
  // VSViolationType subtype can be plugged in without a cast.
  private final Provider<List<? extends VSViolationType>> violationTypesProvider;

  public ScheduleVacationListFilterStoreFactory_Factory(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationListViewType> viewTypeProvider,
      Provider<ScheduleVacationListDivisionType> divisionTypeProvider,
      Provider<ScheduleVacationListHiredType> hiredTypeProvider,
      Provider<ScheduleVacationListChangesType> changesTypeProvider,
      Provider<List<? extends VSViolationType>> violationTypesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewTypeProvider = viewTypeProvider;
    this.divisionTypeProvider = divisionTypeProvider;
    this.hiredTypeProvider = hiredTypeProvider;
    this.changesTypeProvider = changesTypeProvider;
    this.violationTypesProvider = violationTypesProvider;
  }

  @Override
  public ScheduleVacationListFilterStoreFactory get() {
    // Java evaluates these arguments left to right. If, say, viewTypeProvider.get() throws, the
    // divisionType, hiredType, changesType and violationTypes providers are never called and no
    // instance is built. Whether the six values are fresh or shared depends on how each provider
    // is bound, not on this method.
    return newInstance(storeFactoryProvider.get(), viewTypeProvider.get(), divisionTypeProvider.get(), hiredTypeProvider.get(), changesTypeProvider.get(), violationTypesProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get().
  public static ScheduleVacationListFilterStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ScheduleVacationListViewType> viewTypeProvider,
      Provider<ScheduleVacationListDivisionType> divisionTypeProvider,
      Provider<ScheduleVacationListHiredType> hiredTypeProvider,
      Provider<ScheduleVacationListChangesType> changesTypeProvider,
      Provider<List<? extends VSViolationType>> violationTypesProvider) {
    return new ScheduleVacationListFilterStoreFactory_Factory(storeFactoryProvider, viewTypeProvider, divisionTypeProvider, hiredTypeProvider, changesTypeProvider, violationTypesProvider);
  }

  public static ScheduleVacationListFilterStoreFactory newInstance(StoreFactory storeFactory,
      ScheduleVacationListViewType viewType, ScheduleVacationListDivisionType divisionType,
      ScheduleVacationListHiredType hiredType, ScheduleVacationListChangesType changesType,
      List<? extends VSViolationType> violationTypes) {
    // Values, including null, reach the constructor unchecked; any validation happens in
    // ScheduleVacationListFilterStoreFactory itself.
    return new ScheduleVacationListFilterStoreFactory(storeFactory, viewType, divisionType, hiredType, changesType, violationTypes);
  }
}
