/*
 * Supplies a LanguageRepository by delegating to LanguageModule.provideMainLanguageRepo, passing
 * the current Prefs instance but the LanguageService as a provider, so the module decides when and
 * how often to obtain the service. This factory does no caching: every get() asks the module
 * again, so single-instance behaviour depends on the caller wrapping it, as the language component
 * does with DoubleCheck. The scope metadata records the PerApp scope.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageModule_ProvideMainLanguageRepoFactory implements Factory<LanguageRepository> {
  private final LanguageModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public LanguageModule_ProvideMainLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider, Provider<LanguageService> languageServiceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public LanguageRepository get() {
    // Prefs is resolved on each call, while the service provider is forwarded unresolved.
    return provideMainLanguageRepo(module, prefsProvider.get(), languageServiceProvider);
  }

  public static LanguageModule_ProvideMainLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider, Provider<LanguageService> languageServiceProvider) {
    return new LanguageModule_ProvideMainLanguageRepoFactory(module, prefsProvider, languageServiceProvider);
  }

  // Static entry point that can be used without a factory instance; a null return from the module
  // throws NullPointerException via checkNotNullFromProvides.
  public static LanguageRepository provideMainLanguageRepo(LanguageModule instance, Prefs prefs,
      Provider<LanguageService> languageServiceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainLanguageRepo(prefs, languageServiceProvider));
  }
}
