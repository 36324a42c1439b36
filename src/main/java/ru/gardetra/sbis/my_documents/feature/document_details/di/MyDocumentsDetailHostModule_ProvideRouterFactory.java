/*
 * Builds the MyDocumentsDetailRouter for the host scope. get() pulls the host fragment and the
 * MyDocumentsDependency from their providers and hands both to the module's provideRouter. The
 * static create() only stores the three references. provideRouter can also be called directly when
 * both values are already at hand. Nothing is cached here, so each get() returns whatever the
 * module makes from fresh provider lookups.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostFragment;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_details.di.HostScope")
public final class MyDocumentsDetailHostModule_ProvideRouterFactory implements Factory<MyDocumentsDetailRouter> {
  private final MyDocumentsDetailHostModule module;

  private final Provider<MyDocumentsDetailHostFragment> fragmentProvider;

  private final Provider<MyDocumentsDependency> dependencyProvider;

  public MyDocumentsDetailHostModule_ProvideRouterFactory(MyDocumentsDetailHostModule module,
      Provider<MyDocumentsDetailHostFragment> fragmentProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MyDocumentsDetailRouter get() {
    // The fragment provider is queried before the dependency provider because Java evaluates
    // arguments left to right. This matters only if either provider has side effects.
    return provideRouter(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static MyDocumentsDetailHostModule_ProvideRouterFactory create(
      MyDocumentsDetailHostModule module, Provider<MyDocumentsDetailHostFragment> fragmentProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    return new MyDocumentsDetailHostModule_ProvideRouterFactory(module, fragmentProvider, dependencyProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException at this
   * point instead of letting a null router reach the fragment.
   */
  public static MyDocumentsDetailRouter provideRouter(MyDocumentsDetailHostModule instance,
      MyDocumentsDetailHostFragment fragment, MyDocumentsDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, dependency));
  }
}
