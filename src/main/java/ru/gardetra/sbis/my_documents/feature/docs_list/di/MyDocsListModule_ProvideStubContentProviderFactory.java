/*
 * Supplies a StubContentProvider<Object> by calling MyDocsListModule.provideStubContentProvider
 * with providers for FilterStubHelper, StubDocsUpdateHandler and DocsListErrorHandler. Unlike a
 * factory that resolves its inputs, get() passes the three Provider objects themselves, so none of
 * those dependencies is built here. The module decides whether and when to call get() on each of
 * them. create builds the factory, and the static provideStubContentProvider can be called
 * directly with the same three providers.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.FilterStubHelper;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.DocsListErrorHandler;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.StubDocsUpdateHandler;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsListModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final MyDocsListModule module;

  // Stored but never resolved by this class; it is only passed along to the module.
  private final Provider<FilterStubHelper> filterStubHelperProvider;

  private final Provider<StubDocsUpdateHandler> stubHandlerProvider;

  private final Provider<DocsListErrorHandler> errorHandlerProvider;

  public MyDocsListModule_ProvideStubContentProviderFactory(MyDocsListModule module,
      Provider<FilterStubHelper> filterStubHelperProvider,
      Provider<StubDocsUpdateHandler> stubHandlerProvider,
      Provider<DocsListErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.filterStubHelperProvider = filterStubHelperProvider;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // The providers are forwarded unresolved, so this line builds none of the three dependencies.
    // Switching to .get() here would also require changing the module method's parameter types,
    // which take Provider arguments.
    return provideStubContentProvider(module, filterStubHelperProvider, stubHandlerProvider, errorHandlerProvider);
  }

  public static MyDocsListModule_ProvideStubContentProviderFactory create(
      MyDocsListModule module, Provider<FilterStubHelper> filterStubHelperProvider,
      Provider<StubDocsUpdateHandler> stubHandlerProvider,
      Provider<DocsListErrorHandler> errorHandlerProvider) {
    return new MyDocsListModule_ProvideStubContentProviderFactory(module, filterStubHelperProvider, stubHandlerProvider, errorHandlerProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(MyDocsListModule module,
      Provider<FilterStubHelper> filterStubHelperProvider,
      Provider<StubDocsUpdateHandler> stubHandlerProvider,
      Provider<DocsListErrorHandler> errorHandlerProvider) {
    // A null from the module becomes a NullPointerException here, rather than a null
    // StubContentProvider reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideStubContentProvider(filterStubHelperProvider, stubHandlerProvider, errorHandlerProvider));
  }
}
