/*
 * Builds ExtraWaysPrefs from the application Context: each get() first pulls a Context from
 * appContextProvider, then passes it to VerificationSingletonModule.providePrefs(). Within this
 * document, ExtraWaysPrefs is the type the step factory takes through its prefsProvider.
 */
package ru.gardetra.sbis.login.verification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvidePrefsFactory implements Factory<ExtraWaysPrefs> {
  private final VerificationSingletonModule module;

  // Queried inside get() rather than in the constructor, so the factory keeps only the provider
  // and never a Context of its own.
  private final Provider<Context> appContextProvider;

  public VerificationSingletonModule_ProvidePrefsFactory(VerificationSingletonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ExtraWaysPrefs get() {
    // The Context is fetched on every call, so a provider that hands out different contexts yields
    // prefs built from whichever one is current.
    return providePrefs(module, appContextProvider.get());
  }

  public static VerificationSingletonModule_ProvidePrefsFactory create(
      VerificationSingletonModule module, Provider<Context> appContextProvider) {
    return new VerificationSingletonModule_ProvidePrefsFactory(module, appContextProvider);
  }

  public static ExtraWaysPrefs providePrefs(VerificationSingletonModule instance,
      Context appContext) {
    // Callers that already hold a Context can use this static form directly; a null result from
    // the module still raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(appContext));
  }
}
