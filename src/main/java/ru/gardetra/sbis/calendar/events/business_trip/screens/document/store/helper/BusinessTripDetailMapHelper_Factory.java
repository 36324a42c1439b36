/*
 * Builds a BusinessTripDetailMapHelper for Dagger: get() pulls an SbisThemedContext from the
 * stored provider and hands it to newInstance, which calls the helper's constructor. The
 * ScopeMetadata names BusinessTripDocumentScope, but nothing is cached in this class, so each
 * get() here yields a new helper.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDetailMapHelper_Factory implements Factory<BusinessTripDetailMapHelper> {
  private final Provider<SbisThemedContext> contextProvider;

  public BusinessTripDetailMapHelper_Factory(Provider<SbisThemedContext> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessTripDetailMapHelper get() {
    // The context is requested from the provider on every call rather than captured at
    // construction, so a provider that returns different contexts gives helpers bound to different
    // ones.
    return newInstance(contextProvider.get());
  }

  public static BusinessTripDetailMapHelper_Factory create(
      Provider<SbisThemedContext> contextProvider) {
    return new BusinessTripDetailMapHelper_Factory(contextProvider);
  }

  public static BusinessTripDetailMapHelper newInstance(SbisThemedContext context) {
    return new BusinessTripDetailMapHelper(context);
  }
}
