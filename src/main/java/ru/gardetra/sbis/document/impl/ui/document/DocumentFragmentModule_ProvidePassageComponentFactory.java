/*
 * Supplies the PassageComponent. get() resolves the DocumentFragment and the DocumentDependency,
 * passes them to DocumentFragmentModule.providePassageComponent and throws if the result is null.
 * Its inputs differ from those of the PassageDI factory, which takes only a DataSource.
 */
package ru.gardetra.sbis.document.impl.ui.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

/**
 * Фабрика {@link PassageComponent} из {@link DocumentFragmentModule}.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentFragmentModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final DocumentFragmentModule module;

  private final Provider<DocumentFragment> fragmentProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  public DocumentFragmentModule_ProvidePassageComponentFactory(DocumentFragmentModule module,
      Provider<DocumentFragment> fragmentProvider,
      Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    // Arguments are evaluated left to right, so the fragment provider is queried before the
    // dependency provider on every call.
    return providePassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvidePassageComponentFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvidePassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(DocumentFragmentModule module,
      DocumentFragment fragment, DocumentDependency dependency) {
    // Static entry point for callers that already hold a fragment and a dependency. The null check
    // is the same one get() relies on.
    return Preconditions.checkNotNullFromProvides(module.providePassageComponent(fragment, dependency));
  }
}
