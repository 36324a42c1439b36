/*
 * Builds the DocumentExecutorsListViewModel by delegating to DocumentExecutorsListModule. get()
 * resolves the fragment and a DocumentExecutorsListViewModelFactory from their providers and
 * passes both to the module through the static helper, which rejects a null result. The scope
 * annotation only records ScreenScope. This class keeps no cached instance, so every get() reaches
 * the module again.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory implements Factory<DocumentExecutorsListViewModel> {
  private final DocumentExecutorsListModule module;

  private final Provider<DocumentExecutorsListFragment> fragmentProvider;

  private final Provider<DocumentExecutorsListViewModelFactory> factoryProvider;

  public DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory(
      DocumentExecutorsListModule module, Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DocumentExecutorsListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DocumentExecutorsListViewModel get() {
    // The fragment is fetched before the factory, because Java evaluates arguments from left to
    // right.
    return provideDocumentExecutorsListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory create(
      DocumentExecutorsListModule module, Provider<DocumentExecutorsListFragment> fragmentProvider,
      Provider<DocumentExecutorsListViewModelFactory> factoryProvider) {
    return new DocumentExecutorsListModule_ProvideDocumentExecutorsListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DocumentExecutorsListViewModel provideDocumentExecutorsListViewModel(
      DocumentExecutorsListModule instance, DocumentExecutorsListFragment fragment,
      DocumentExecutorsListViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentExecutorsListViewModel(fragment, factory));
  }
}
