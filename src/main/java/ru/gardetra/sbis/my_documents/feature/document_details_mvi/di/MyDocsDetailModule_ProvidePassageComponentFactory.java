/*
 * Supplies a PassageComponent that the module builds from the feature's MyDocumentsDependency and
 * the MyDocsDetailFragment. Both inputs are held as providers and resolved on every get() call,
 * the dependency before the fragment. The static providePassageComponent then forwards them to the
 * module and rejects a null component.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final MyDocsDetailModule module;

  /**
   * Source of the feature-level MyDocumentsDependency, passed unchanged as the module's first
   * argument.
   */
  private final Provider<MyDocumentsDependency> dependencyProvider;

  /**
   * Source of the screen's fragment, passed as the second argument.
   */
  private final Provider<MyDocsDetailFragment> fragmentProvider;

  public MyDocsDetailModule_ProvidePassageComponentFactory(MyDocsDetailModule module,
      Provider<MyDocumentsDependency> dependencyProvider,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PassageComponent get() {
    // Arguments are evaluated left to right, so dependencyProvider.get() runs before
    // fragmentProvider.get(); if the first throws, the fragment is never resolved.
    return providePassageComponent(module, dependencyProvider.get(), fragmentProvider.get());
  }

  public static MyDocsDetailModule_ProvidePassageComponentFactory create(MyDocsDetailModule module,
      Provider<MyDocumentsDependency> dependencyProvider,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    // Performs no checks of its own; null providers only surface when get() calls them.
    return new MyDocsDetailModule_ProvidePassageComponentFactory(module, dependencyProvider, fragmentProvider);
  }

  public static PassageComponent providePassageComponent(MyDocsDetailModule instance,
      MyDocumentsDependency dependency, MyDocsDetailFragment fragment) {
    // A null PassageComponent from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(dependency, fragment));
  }
}
