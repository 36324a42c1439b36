/*
 * Supplies the Boolean open-in-edit-mode flag by reading it from the arguments Bundle through
 * BusinessTripCardMviModule.provideOpenInEditMode. The module and the static helper work with a
 * primitive boolean, while get returns Boolean, so the value is boxed on each call. The value can
 * never be null, which is why this factory has no null check.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideOpenInEditModeFactory implements Factory<Boolean> {
  private final BusinessTripCardMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideOpenInEditModeFactory(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  /**
   * Each call re-reads the Bundle and asks the module again, so a Bundle that has changed gives a
   * fresh answer.
   */
  @Override
  public Boolean get() {
    return provideOpenInEditMode(module, argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideOpenInEditModeFactory create(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideOpenInEditModeFactory(module, argumentsProvider);
  }

  public static boolean provideOpenInEditMode(BusinessTripCardMviModule instance,
      Bundle arguments) {
    return instance.provideOpenInEditMode(arguments);
  }
}
