/*
 * Yields a PersonCardProvider by passing a DocumentDependency, fetched from its provider on each
 * get(), into DocumentModule.providePersonCardProvider. Callers that already hold the dependency
 * can use the static providePersonCardProvider, which skips the provider.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvidePersonCardProviderFactory implements Factory<PersonCardProvider> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvidePersonCardProviderFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public PersonCardProvider get() {
    // Nothing is cached here, so two get() calls mean two provider lookups and two module calls.
    return providePersonCardProvider(module, documentDependencyProvider.get());
  }

  public static DocumentModule_ProvidePersonCardProviderFactory create(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvidePersonCardProviderFactory(module, documentDependencyProvider);
  }

  public static PersonCardProvider providePersonCardProvider(DocumentModule instance,
      DocumentDependency documentDependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null PersonCardProvider.
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardProvider(documentDependency));
  }
}
