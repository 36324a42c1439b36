/*
 * Assembles AddExtraAuthWaysStepImpl from an ExtraWaysRepository and an ExtraWaysPrefs, both
 * fetched from injected providers, by calling VerificationSingletonModule.provideStep(). The prefs
 * input has the type that VerificationSingletonModule_ProvidePrefsFactory produces, so building a
 * step can mean first resolving a Context through that factory.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.step.AddExtraAuthWaysStepImpl;
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs;
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvideStepFactory implements Factory<AddExtraAuthWaysStepImpl> {
  private final VerificationSingletonModule module;

  // Asked for a repository on every get(); the factory never keeps the result.
  private final Provider<ExtraWaysRepository> repoProvider;

  // Asked on every get() as well, so without outside caching each step receives a freshly provided
  // prefs object.
  private final Provider<ExtraWaysPrefs> prefsProvider;

  public VerificationSingletonModule_ProvideStepFactory(VerificationSingletonModule module,
      Provider<ExtraWaysRepository> repoProvider, Provider<ExtraWaysPrefs> prefsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AddExtraAuthWaysStepImpl get() {
    // Java evaluates the arguments left to right, so the repository provider is called before the
    // prefs provider; if either one throws, provideStep is never reached.
    return provideStep(module, repoProvider.get(), prefsProvider.get());
  }

  public static VerificationSingletonModule_ProvideStepFactory create(
      VerificationSingletonModule module, Provider<ExtraWaysRepository> repoProvider,
      Provider<ExtraWaysPrefs> prefsProvider) {
    return new VerificationSingletonModule_ProvideStepFactory(module, repoProvider, prefsProvider);
  }

  public static AddExtraAuthWaysStepImpl provideStep(VerificationSingletonModule instance,
      ExtraWaysRepository repo, ExtraWaysPrefs prefs) {
    // Arguments go in by position as (repo, prefs); a null step from the module makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStep(repo, prefs));
  }
}
