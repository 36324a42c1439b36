/*
 * Supplies CalendarOpenEventParams by handing the fragment arguments Bundle to
 * BusinessTripCardMviModule.provideOpenParams. get() pulls a Bundle from its provider and forwards
 * it, with the module, to the static provideOpenParams, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideOpenParamsFactory implements Factory<CalendarOpenEventParams> {
  /**
   * Module instance whose provideOpenParams builds the result. Every get() call of this factory
   * reuses it.
   */
  private final BusinessTripCardMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideOpenParamsFactory(BusinessTripCardMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public CalendarOpenEventParams get() {
    return provideOpenParams(module, argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideOpenParamsFactory create(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideOpenParamsFactory(module, argumentsProvider);
  }

  public static CalendarOpenEventParams provideOpenParams(BusinessTripCardMviModule instance,
      Bundle arguments) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null params.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenParams(arguments));
  }
}
