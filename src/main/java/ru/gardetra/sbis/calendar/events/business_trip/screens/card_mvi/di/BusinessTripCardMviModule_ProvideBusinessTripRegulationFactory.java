/*
 * Supplies a nullable Regulation for the business trip card scope by passing the screen's
 * arguments Bundle to BusinessTripCardMviModule.provideBusinessTripRegulation. get reads the
 * Bundle provider on each call and forwards the Bundle to the static helper, which calls the
 * module method directly. There is no null check, so a null from the module reaches consumers
 * unchanged, as the @Nullable marks state.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.regulation.generated.Regulation;

/**
 * The scope annotation names BusinessTripCardMviScope, but this factory does not cache anything:
 * each get calls the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideBusinessTripRegulationFactory implements Factory<Regulation> {
  private final BusinessTripCardMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideBusinessTripRegulationFactory(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public Regulation get() {
    return provideBusinessTripRegulation(module, argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideBusinessTripRegulationFactory create(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideBusinessTripRegulationFactory(module, argumentsProvider);
  }

  @Nullable
  public static Regulation provideBusinessTripRegulation(BusinessTripCardMviModule instance,
      Bundle arguments) {
    return instance.provideBusinessTripRegulation(arguments);
  }
}
