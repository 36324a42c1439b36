/*
 * Supplies the DaysOffUseCase by calling BusinessTripCardMviModule.provideDaysOffUseCase, which
 * takes no inputs, so this factory holds only the module. Each get calls the module again, and
 * checkNotNullFromProvides throws on a null result instead of passing it on.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideDaysOffUseCaseFactory implements Factory<DaysOffUseCase> {
  private final BusinessTripCardMviModule module;

  public BusinessTripCardMviModule_ProvideDaysOffUseCaseFactory(BusinessTripCardMviModule module) {
    this.module = module;
  }

  @Override
  public DaysOffUseCase get() {
    return provideDaysOffUseCase(module);
  }

  public static BusinessTripCardMviModule_ProvideDaysOffUseCaseFactory create(
      BusinessTripCardMviModule module) {
    return new BusinessTripCardMviModule_ProvideDaysOffUseCaseFactory(module);
  }

  /**
   * This static helper performs the same not-null check and serves callers that don't want a
   * factory object.
   */
  public static DaysOffUseCase provideDaysOffUseCase(BusinessTripCardMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDaysOffUseCase());
  }
}
