/*
 * Produces a LoadDaysDataInteractor by resolving a GroupOfDays-typed CalendarDaysCrud and a Device
 * and passing both to the module's provideLoadDaysDataInteractor. create wraps the module with the
 * two providers, get resolves them on each call, and the static helper forwards them and rejects a
 * null result.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventCardsModule_ProvideLoadDaysDataInteractorFactory implements Factory<LoadDaysDataInteractor> {
  private final CalendarEventCardsModule module;

  /**
   * The generic argument fixes the CRUD to GroupOfDays, so a days CRUD for another element type
   * cannot be bound here.
   */
  private final Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider;

  private final Provider<Device> deviceProvider;

  public CalendarEventCardsModule_ProvideLoadDaysDataInteractorFactory(
      CalendarEventCardsModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<Device> deviceProvider) {
    this.module = module;
    this.calendarDaysCrudProvider = calendarDaysCrudProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * The CRUD provider is resolved before the Device provider, following Java's left-to-right
   * argument order. Neither value is cached, so a second call asks both providers again.
   */
  @Override
  public LoadDaysDataInteractor get() {
    return provideLoadDaysDataInteractor(module, calendarDaysCrudProvider.get(), deviceProvider.get());
  }

  public static CalendarEventCardsModule_ProvideLoadDaysDataInteractorFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> calendarDaysCrudProvider,
      Provider<Device> deviceProvider) {
    return new CalendarEventCardsModule_ProvideLoadDaysDataInteractorFactory(module, calendarDaysCrudProvider, deviceProvider);
  }

  /**
   * Callable with already-resolved values, skipping the providers entirely; the module receives
   * the CRUD first and the device second, and a null result throws NullPointerException.
   */
  public static LoadDaysDataInteractor provideLoadDaysDataInteractor(
      CalendarEventCardsModule instance, CalendarDaysCrud<GroupOfDays> calendarDaysCrud,
      Device device) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadDaysDataInteractor(calendarDaysCrud, device));
  }
}
