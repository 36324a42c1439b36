/*
 * Supplies PersonActivityStatusNotifier by delegating to DocumentModule, reading
 * DocumentDependency from its Provider only when get runs, not at construction. The component
 * wraps this factory in DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.DocumentDependency;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;

/**
 * Records the PerActivity scope name; the actual reuse of one instance comes from the DoubleCheck
 * wrapper applied by the component.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideActivityStatusNotifierFactory implements Factory<PersonActivityStatusNotifier> {
  private final DocumentModule module;

  private final Provider<DocumentDependency> documentDependencyProvider;

  public DocumentModule_ProvideActivityStatusNotifierFactory(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    this.module = module;
    this.documentDependencyProvider = documentDependencyProvider;
  }

  @Override
  public PersonActivityStatusNotifier get() {
    return provideActivityStatusNotifier(module, documentDependencyProvider.get());
  }

  public static DocumentModule_ProvideActivityStatusNotifierFactory create(DocumentModule module,
      Provider<DocumentDependency> documentDependencyProvider) {
    return new DocumentModule_ProvideActivityStatusNotifierFactory(module, documentDependencyProvider);
  }

  public static PersonActivityStatusNotifier provideActivityStatusNotifier(DocumentModule instance,
      DocumentDependency documentDependency) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null notifier fails at creation rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityStatusNotifier(documentDependency));
  }
}
