/*
 * Hands out the purpose map of Long keys to String values that BusinessTripPurposeModule builds
 * from the screen's fragment. Each get() takes the current fragment from its provider and passes
 * it, with the module, to the static providePurposeList. That method rejects a null result. The
 * component wraps this factory in DoubleCheck, so one map is built per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.BusinessTripPurposeFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripPurposeModule_ProvidePurposeListFactory implements Factory<HashMap<Long, String>> {
  private final BusinessTripPurposeModule module;

  private final Provider<BusinessTripPurposeFragment> fragmentProvider;

  public BusinessTripPurposeModule_ProvidePurposeListFactory(BusinessTripPurposeModule module,
      Provider<BusinessTripPurposeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HashMap<Long, String> get() {
    // The fragment is looked up at every call rather than kept in a field, so this factory holds
    // no state beyond its two constructor arguments.
    return providePurposeList(module, fragmentProvider.get());
  }

  public static BusinessTripPurposeModule_ProvidePurposeListFactory create(
      BusinessTripPurposeModule module, Provider<BusinessTripPurposeFragment> fragmentProvider) {
    return new BusinessTripPurposeModule_ProvidePurposeListFactory(module, fragmentProvider);
  }

  // Callers that already hold a fragment can use this without a provider. checkNotNullFromProvides
  // throws if the module method returns null, so a null map never reaches the store factory.
  public static HashMap<Long, String> providePurposeList(BusinessTripPurposeModule instance,
      BusinessTripPurposeFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePurposeList(fragment));
  }
}
