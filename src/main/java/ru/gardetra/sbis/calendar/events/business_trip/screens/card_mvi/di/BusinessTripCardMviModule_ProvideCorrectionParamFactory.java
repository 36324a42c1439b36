/*
 * Reads an optional BtCorrectionParam from the screen's arguments Bundle through
 * BusinessTripCardMviModule.provideCorrectionParam. get fetches the Bundle from its provider and
 * forwards it with no caching and no null check. When the module returns null, that null goes
 * straight to whatever depends on BtCorrectionParam.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideCorrectionParamFactory implements Factory<BtCorrectionParam> {
  private final BusinessTripCardMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideCorrectionParamFactory(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  @Nullable
  public BtCorrectionParam get() {
    return provideCorrectionParam(module, argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideCorrectionParamFactory create(
      BusinessTripCardMviModule module, Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideCorrectionParamFactory(module, argumentsProvider);
  }

  @Nullable
  public static BtCorrectionParam provideCorrectionParam(BusinessTripCardMviModule instance,
      Bundle arguments) {
    return instance.provideCorrectionParam(arguments);
  }
}
