/*
 * Exposes the Lazy<AuthSettingsFeature> returned by ExtraWaysModule.provideLazySettings as a
 * Dagger binding. get first resolves AuthSettingsFeature from its provider, so the feature itself
 * is obtained before the Lazy wrapping it is built. It then passes the module and the feature to
 * the static method.
 */
package ru.gardetra.sbis.login.verification.step.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.verification_decl.AuthSettingsFeature;

/**
 * This annotation only records FragmentScope; keeping one value per scope is left to the component
 * that wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ExtraWaysModule_ProvideLazySettingsFactory implements Factory<Lazy<AuthSettingsFeature>> {
  private final ExtraWaysModule module;

  private final Provider<AuthSettingsFeature> settingsProvider;

  public ExtraWaysModule_ProvideLazySettingsFactory(ExtraWaysModule module,
      Provider<AuthSettingsFeature> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Lazy<AuthSettingsFeature> get() {
    return provideLazySettings(module, settingsProvider.get());
  }

  public static ExtraWaysModule_ProvideLazySettingsFactory create(ExtraWaysModule module,
      Provider<AuthSettingsFeature> settingsProvider) {
    return new ExtraWaysModule_ProvideLazySettingsFactory(module, settingsProvider);
  }

  public static Lazy<AuthSettingsFeature> provideLazySettings(ExtraWaysModule instance,
      AuthSettingsFeature settings) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so the null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideLazySettings(settings));
  }
}
