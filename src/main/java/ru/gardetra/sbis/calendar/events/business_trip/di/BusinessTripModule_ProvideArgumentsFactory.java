/*
 * Exposes a Bundle taken from a Fragment through BusinessTripModule.provideArguments. get() asks
 * fragmentProvider for the Fragment at call time and passes it, with the module, to the static
 * provideArguments. That helper returns the module's Bundle after a null check, and nothing is
 * stored between calls.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideArgumentsFactory implements Factory<Bundle> {
  private final BusinessTripModule module;

  // Read on each get(), so the Bundle comes from whatever Fragment the provider yields at that
  // moment.
  private final Provider<Fragment> fragmentProvider;

  public BusinessTripModule_ProvideArgumentsFactory(BusinessTripModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static BusinessTripModule_ProvideArgumentsFactory create(BusinessTripModule module,
      Provider<Fragment> fragmentProvider) {
    return new BusinessTripModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static Bundle provideArguments(BusinessTripModule instance, Fragment fragment) {
    // A null Bundle from the module ends here in a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideArguments(fragment));
  }
}
