/*
 * Produces a MyDocsRouter from the host module, given the host fragment and the documents
 * dependency. get pulls both values from their providers and passes them to the static
 * provideRouter, which calls the module and rejects a null result. The factory itself keeps no
 * result. In DaggerMyDocsHostComponent it is wrapped in DoubleCheck, which makes the router a
 * single instance per component.
 */
package ru.gardetra.sbis.my_documents.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment;
import ru.gardetra.sbis.my_documents.host.routers.MyDocsRouter;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsHostModule_ProvideRouterFactory implements Factory<MyDocsRouter> {
  private final MyDocsHostModule module;

  private final Provider<MyDocsHostFragment> fragmentProvider;

  private final Provider<MyDocumentsDependency> dependencyProvider;

  public MyDocsHostModule_ProvideRouterFactory(MyDocsHostModule module,
      Provider<MyDocsHostFragment> fragmentProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MyDocsRouter get() {
    // Arguments are evaluated left to right, so the fragment is fetched before the dependency; a
    // provider that throws stops the call before the module runs.
    return provideRouter(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static MyDocsHostModule_ProvideRouterFactory create(MyDocsHostModule module,
      Provider<MyDocsHostFragment> fragmentProvider,
      Provider<MyDocumentsDependency> dependencyProvider) {
    return new MyDocsHostModule_ProvideRouterFactory(module, fragmentProvider, dependencyProvider);
  }

  public static MyDocsRouter provideRouter(MyDocsHostModule instance, MyDocsHostFragment fragment,
      MyDocumentsDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment, dependency));
  }
}
