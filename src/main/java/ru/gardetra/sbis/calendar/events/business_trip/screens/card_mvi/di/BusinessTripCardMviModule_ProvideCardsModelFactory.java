/*
 * Builds the EventCardModel for the business trip card from the Fragment and its arguments Bundle
 * via BusinessTripCardMviModule.provideCardsModel. Each get reads both providers and calls the
 * module again, so nothing is cached here. The result goes through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null, so consumers
 * can treat the model as always present.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideCardsModelFactory implements Factory<EventCardModel> {
  private final BusinessTripCardMviModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<Bundle> argumentsProvider;

  public BusinessTripCardMviModule_ProvideCardsModelFactory(BusinessTripCardMviModule module,
      Provider<Fragment> fragmentProvider, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public EventCardModel get() {
    return provideCardsModel(module, fragmentProvider.get(), argumentsProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideCardsModelFactory create(
      BusinessTripCardMviModule module, Provider<Fragment> fragmentProvider,
      Provider<Bundle> argumentsProvider) {
    return new BusinessTripCardMviModule_ProvideCardsModelFactory(module, fragmentProvider, argumentsProvider);
  }

  /**
   * The static helper keeps the argument order module, fragment, arguments, which matches the
   * module method, and lets callers that hold plain values skip the providers.
   */
  public static EventCardModel provideCardsModel(BusinessTripCardMviModule instance,
      Fragment fragment, Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsModel(fragment, arguments));
  }
}
