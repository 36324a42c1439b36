/*
 * Provides the purpose text the screen starts with as a nullable String. On each get it hands the
 * resolved fragment to the module's provideInitialPurpose method.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
public final class BusinessTripPurposeModule_ProvideInitialPurposeFactory implements Factory<String> {
  private final BusinessTripPurposeModule module;

  private final Provider<BusinessTripPurposeFragment> fragmentProvider;

  public BusinessTripPurposeModule_ProvideInitialPurposeFactory(BusinessTripPurposeModule module,
      Provider<BusinessTripPurposeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    // Whatever the module returns is returned unchanged, so a null from the module reaches callers
    // as null rather than as an exception.
    return provideInitialPurpose(module, fragmentProvider.get());
  }

  public static BusinessTripPurposeModule_ProvideInitialPurposeFactory create(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    return new BusinessTripPurposeModule_ProvideInitialPurposeFactory(module, fragmentProvider);
  }

  @Nullable
  public static String provideInitialPurpose(BusinessTripPurposeModule instance,
      BusinessTripPurposeFragment fragment) {
    // No null check is applied here, unlike the store binding in the same package, which goes
    // through checkNotNullFromProvides.
    return instance.provideInitialPurpose(fragment);
  }
}
