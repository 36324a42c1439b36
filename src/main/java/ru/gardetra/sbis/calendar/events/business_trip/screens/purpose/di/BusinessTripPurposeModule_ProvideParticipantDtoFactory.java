/*
 * Supplies an optional BtParticipantDtoUi for the purpose screen, obtained from the module using
 * the resolved fragment. Each get call resolves the fragment provider and asks the module again,
 * and this class caches nothing.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
public final class BusinessTripPurposeModule_ProvideParticipantDtoFactory implements Factory<BtParticipantDtoUi> {
  private final BusinessTripPurposeModule module;

  /**
   * The fragment is looked up through this provider at each get, not captured at construction.
   */
  private final Provider<BusinessTripPurposeFragment> fragmentProvider;

  public BusinessTripPurposeModule_ProvideParticipantDtoFactory(BusinessTripPurposeModule module,
      Provider<BusinessTripPurposeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public BtParticipantDtoUi get() {
    // The result may be null and is passed through unchecked, so code injected with this value
    // must handle its absence.
    return provideParticipantDto(module, fragmentProvider.get());
  }

  public static BusinessTripPurposeModule_ProvideParticipantDtoFactory create(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    return new BusinessTripPurposeModule_ProvideParticipantDtoFactory(module, fragmentProvider);
  }

  @Nullable
  public static BtParticipantDtoUi provideParticipantDto(BusinessTripPurposeModule instance,
      BusinessTripPurposeFragment fragment) {
    return instance.provideParticipantDto(fragment);
  }
}
