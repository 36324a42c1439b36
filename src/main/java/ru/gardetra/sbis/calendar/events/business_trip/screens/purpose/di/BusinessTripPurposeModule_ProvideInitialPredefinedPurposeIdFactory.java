/*
 * Provides the initial predefined purpose id as a nullable Long, taken from the fragment through
 * the module. The factory adds no logic beyond resolving the fragment provider and delegating.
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
public final class BusinessTripPurposeModule_ProvideInitialPredefinedPurposeIdFactory implements Factory<Long> {
  private final BusinessTripPurposeModule module;

  private final Provider<BusinessTripPurposeFragment> fragmentProvider;

  public BusinessTripPurposeModule_ProvideInitialPredefinedPurposeIdFactory(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public Long get() {
    // Null passes straight through: there is no checkNotNullFromProvides call here, so consumers
    // must treat a missing id as null.
    return provideInitialPredefinedPurposeId(module, fragmentProvider.get());
  }

  public static BusinessTripPurposeModule_ProvideInitialPredefinedPurposeIdFactory create(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    return new BusinessTripPurposeModule_ProvideInitialPredefinedPurposeIdFactory(module, fragmentProvider);
  }

  @Nullable
  public static Long provideInitialPredefinedPurposeId(BusinessTripPurposeModule instance,
      BusinessTripPurposeFragment fragment) {
    // The return type is the boxed Long, so a null result is never unboxed in this class.
    return instance.provideInitialPredefinedPurposeId(fragment);
  }
}
