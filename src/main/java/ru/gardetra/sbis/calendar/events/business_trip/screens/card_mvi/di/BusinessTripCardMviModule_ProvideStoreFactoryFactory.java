/*
 * Supplies the MVIKotlin StoreFactory for the business trip card by calling
 * BusinessTripCardMviModule.provideStoreFactory, which needs no inputs. Both get() and the static
 * provideStoreFactory go through the module and reject a null result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BusinessTripCardMviModule module;

  public BusinessTripCardMviModule_ProvideStoreFactoryFactory(BusinessTripCardMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // There is no caching here: every get() asks the module again.
    return provideStoreFactory(module);
  }

  public static BusinessTripCardMviModule_ProvideStoreFactoryFactory create(
      BusinessTripCardMviModule module) {
    return new BusinessTripCardMviModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BusinessTripCardMviModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
