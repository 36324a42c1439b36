/*
 * Dagger factory for OnboardingPreferenceManagerDefault, which needs SharedPreferences and a
 * LoginFeatureHolder. create() only stores the two providers. Each get() then pulls a value from
 * both providers, preferences first, and passes them to the constructor through newInstance. No
 * manager is cached here, so every get() yields a new one.
 */
package ru.gardetra.sbis.onboarding.ui.utils;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.onboarding.domain.holder.LoginFeatureHolder;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingPreferenceManagerDefault_Factory implements Factory<OnboardingPreferenceManagerDefault> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LoginFeatureHolder> loginFeatureHolderProvider;

  public OnboardingPreferenceManagerDefault_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginFeatureHolder> loginFeatureHolderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.loginFeatureHolderProvider = loginFeatureHolderProvider;
  }

  @Override
  public OnboardingPreferenceManagerDefault get() {
    // Providers are resolved only when get() runs, not when the factory is built, so the factory
    // can exist before its dependencies can be produced.
    return newInstance(preferencesProvider.get(), loginFeatureHolderProvider.get());
  }

  public static OnboardingPreferenceManagerDefault_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginFeatureHolder> loginFeatureHolderProvider) {
    return new OnboardingPreferenceManagerDefault_Factory(preferencesProvider, loginFeatureHolderProvider);
  }

  // Static entry point for callers that already hold both values and can skip the providers.
  public static OnboardingPreferenceManagerDefault newInstance(SharedPreferences preferences,
      LoginFeatureHolder loginFeatureHolder) {
    return new OnboardingPreferenceManagerDefault(preferences, loginFeatureHolder);
  }
}
