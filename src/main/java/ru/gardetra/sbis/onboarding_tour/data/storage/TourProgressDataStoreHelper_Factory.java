/*
 * Dagger factory that builds TourProgressDataStoreHelper from a Context provider. Its metadata
 * marks the helper as scoped to TourComponentScope.
 */
package ru.gardetra.sbis.onboarding_tour.data.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.content.Context;

@ScopeMetadata("ru.gardetra.sbis.onboarding_tour.di.TourComponentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TourProgressDataStoreHelper_Factory implements Factory<TourProgressDataStoreHelper> {
  private final Provider<Context> contextProvider;

  // Stores the provider; the context is not resolved until get.
  public TourProgressDataStoreHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourProgressDataStoreHelper get() {
    // Each get resolves the context and builds a new helper.
    return newInstance(contextProvider.get());
  }

  public static TourProgressDataStoreHelper_Factory create(Provider<Context> contextProvider) {
    return new TourProgressDataStoreHelper_Factory(contextProvider);
  }

  // Static entry point that builds a helper from a ready context without a factory instance.
  public static TourProgressDataStoreHelper newInstance(Context context) {
    return new TourProgressDataStoreHelper(context);
  }
}
