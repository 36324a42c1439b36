/*
 * Supplies an EventCardModel by passing a Fragment and a Bundle, each read from its own provider,
 * to BusinessTripDocumentModule.provideCardsModel. It keeps no cached value, and the
 * BusinessTripDocumentScope named in the scope annotation is left for the component to apply.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDocumentModule_ProvideCardsModelFactory implements Factory<EventCardModel> {
  private final BusinessTripDocumentModule module;

  private final Provider<Fragment> fragmentProvider;

  // The value of this Bundle provider becomes the module method's second argument, after the
  // fragment.
  private final Provider<Bundle> argumentsProvider;

  public BusinessTripDocumentModule_ProvideCardsModelFactory(BusinessTripDocumentModule module,
      Provider<Fragment> fragmentProvider, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public EventCardModel get() {
    // Reads the fragment provider before the bundle provider on each call, then delegates to the
    // static helper.
    return provideCardsModel(module, fragmentProvider.get(), argumentsProvider.get());
  }

  public static BusinessTripDocumentModule_ProvideCardsModelFactory create(
      BusinessTripDocumentModule module, Provider<Fragment> fragmentProvider,
      Provider<Bundle> argumentsProvider) {
    return new BusinessTripDocumentModule_ProvideCardsModelFactory(module, fragmentProvider, argumentsProvider);
  }

  public static EventCardModel provideCardsModel(BusinessTripDocumentModule instance,
      Fragment fragment, Bundle bundle) {
    // Fails with an exception if the module method returns null, so consumers never receive a null
    // card model.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsModel(fragment, bundle));
  }
}
