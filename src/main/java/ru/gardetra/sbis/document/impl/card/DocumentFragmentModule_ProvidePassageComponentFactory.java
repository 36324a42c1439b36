/*
 * Builds the PassageComponent for the document screen from the DocumentFragment and the
 * DocumentDependency via DocumentFragmentModule.providePassageComponent. get() resolves the
 * fragment first and the dependency second, then delegates to the static helper. Because only
 * providers are stored, nothing is resolved until get() runs, and each call repeats the work.
 */
package ru.gardetra.sbis.document.impl.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Argument evaluation runs left to right, so the fragment provider is always called before the
    // dependency provider.
    return providePassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static DocumentFragmentModule_ProvidePassageComponentFactory create(
      DocumentFragmentModule module, Provider<DocumentFragment> fragmentProvider,
      Provider<DocumentDependency> dependencyProvider) {
    return new DocumentFragmentModule_ProvidePassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(DocumentFragmentModule module,
      DocumentFragment fragment, DocumentDependency dependency) {
    // A null PassageComponent from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePassageComponent(fragment, dependency));
  }
}
