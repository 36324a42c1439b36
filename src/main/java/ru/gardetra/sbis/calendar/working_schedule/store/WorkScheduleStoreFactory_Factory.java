/*
 * Builds WorkScheduleStoreFactory objects for Dagger from four providers: a store factory, a
 * days-off use case, a device and the host view model. Each call to get() asks every provider
 * once, in that order, and passes the four values to newInstance, which calls the constructor.
 * create only stores the providers, so no dependency is resolved until get() runs. newInstance can
 * also be called directly with values already in hand, which skips the providers entirely.
 */
package ru.gardetra.sbis.calendar.working_schedule.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleStoreFactory_Factory implements Factory<WorkScheduleStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DaysOffUseCase> daysOffUseCaseProvider;

  // Supplies the Device that reaches the constructor as its deviceType argument.
  private final Provider<Device> deviceTypeProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public WorkScheduleStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DaysOffUseCase> daysOffUseCaseProvider, Provider<Device> deviceTypeProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.daysOffUseCaseProvider = daysOffUseCaseProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  @Override
  public WorkScheduleStoreFactory get() {
    // Provider lookups happen here on every call, not at construction; whether the four values are
    // new or shared is up to the providers passed in.
    return newInstance(storeFactoryProvider.get(), daysOffUseCaseProvider.get(), deviceTypeProvider.get(), hostViewModelProvider.get());
  }

  // Creating the factory performs no lookups; it can be made before any of its dependencies are
  // ready.
  public static WorkScheduleStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DaysOffUseCase> daysOffUseCaseProvider,
      Provider<Device> deviceTypeProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new WorkScheduleStoreFactory_Factory(storeFactoryProvider, daysOffUseCaseProvider, deviceTypeProvider, hostViewModelProvider);
  }

  // Arguments go to the constructor in parameter order, and none of them is checked for null here.
  public static WorkScheduleStoreFactory newInstance(StoreFactory storeFactory,
      DaysOffUseCase daysOffUseCase, Device deviceType, CalendarHostViewModel hostViewModel) {
    return new WorkScheduleStoreFactory(storeFactory, daysOffUseCase, deviceType, hostViewModel);
  }
}
