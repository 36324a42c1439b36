/*
 * Supplies LoadDaysDataUsecase instances to Dagger for the business trip card scope by delegating
 * to BusinessTripCardMviModule. Each get() resolves a Context and a days CRUD from their
 * providers, hands them to the module method and rejects a null result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.interactor.LoadDaysDataUsecase;
import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;

/**
 * The scope is recorded only as metadata; the factory itself caches nothing, so any
 * single-instance behaviour comes from the component that wraps it.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripCardMviModule_ProvideLoadDaysDataUseCaseFactory implements Factory<LoadDaysDataUsecase> {
  private final BusinessTripCardMviModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarDaysCrud<GroupOfDays>> daysCrudProvider;

  public BusinessTripCardMviModule_ProvideLoadDaysDataUseCaseFactory(
      BusinessTripCardMviModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> daysCrudProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.daysCrudProvider = daysCrudProvider;
  }

  @Override
  public LoadDaysDataUsecase get() {
    // Both providers are resolved on every call, so each get() builds a new use case unless the
    // caller caches it.
    return provideLoadDaysDataUseCase(module, contextProvider.get(), daysCrudProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get() runs.
  public static BusinessTripCardMviModule_ProvideLoadDaysDataUseCaseFactory create(
      BusinessTripCardMviModule module, Provider<Context> contextProvider,
      Provider<CalendarDaysCrud<GroupOfDays>> daysCrudProvider) {
    return new BusinessTripCardMviModule_ProvideLoadDaysDataUseCaseFactory(module, contextProvider, daysCrudProvider);
  }

  public static LoadDaysDataUsecase provideLoadDaysDataUseCase(BusinessTripCardMviModule instance,
      Context context, CalendarDaysCrud<GroupOfDays> daysCrud) {
    // Throws NullPointerException if the module method returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadDaysDataUseCase(context, daysCrud));
  }
}
