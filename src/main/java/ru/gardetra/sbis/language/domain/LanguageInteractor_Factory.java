/*
 * Creates LanguageInteractor for the dependency graph. get() takes a LanguageRepository from
 * repoProvider and passes it to newInstance, which calls the constructor directly.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.language.data.LanguageRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageInteractor_Factory implements Factory<LanguageInteractor> {
  private final Provider<LanguageRepository> repoProvider;

  public LanguageInteractor_Factory(Provider<LanguageRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LanguageInteractor get() {
    // The repository is fetched on every call, so whether interactors share one depends on what
    // repoProvider returns.
    return newInstance(repoProvider.get());
  }

  public static LanguageInteractor_Factory create(Provider<LanguageRepository> repoProvider) {
    return new LanguageInteractor_Factory(repoProvider);
  }

  public static LanguageInteractor newInstance(LanguageRepository repo) {
    return new LanguageInteractor(repo);
  }
}
