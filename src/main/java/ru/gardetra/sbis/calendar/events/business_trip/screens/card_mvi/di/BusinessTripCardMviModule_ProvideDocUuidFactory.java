/*
 * Extracts the document UUID for the business trip card from the arguments Bundle via
 * BusinessTripCardMviModule.provideDocUuid. get reads the Bundle provider and forwards the Bundle
 * on each call. The result is @Nullable and is not checked, so when the module returns null,
 * dependents receive null rather than an error.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideDocUuidFactory implements Factory<UUID> {
  private final BusinessTripCardMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideDocUuidFactory(BusinessTripCardMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    return provideDocUuid(module, argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideDocUuidFactory create(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideDocUuidFactory(module, argumentsProvider);
  }

  /**
   * Performs the same lookup without the provider; callers pass the Bundle themselves.
   */
  @Nullable
  public static UUID provideDocUuid(BusinessTripCardMviModule instance, Bundle arguments) {
    return instance.provideDocUuid(arguments);
  }
}
