/*
 * Resolves the calendar EventType for the business trip card by handing the arguments Bundle to
 * BusinessTripCardMviModule.provideEventType. get re-reads the Bundle provider on every call and
 * passes any null result straight through, as the @Nullable marks state.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.generated.EventType;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideEventTypeFactory implements Factory<EventType> {
  private final BusinessTripCardMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideEventTypeFactory(BusinessTripCardMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public EventType get() {
    return provideEventType(module, argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideEventTypeFactory create(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideEventTypeFactory(module, argumentsProvider);
  }

  /**
   * The static helper calls the module method directly and adds no null check, so it returns
   * exactly what the module returned.
   */
  @Nullable
  public static EventType provideEventType(BusinessTripCardMviModule instance, Bundle arguments) {
    return instance.provideEventType(arguments);
  }
}
