/*
 * Fills the router and view model fields of a DocumentExecutorsListFragment from two stored
 * providers. injectMembers asks each provider once per call and assigns the result through a
 * static inject method, which can also be used directly.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.ui.Router;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentExecutorsListFragment_MembersInjector implements MembersInjector<DocumentExecutorsListFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<DocumentExecutorsListViewModel> viewModelProvider;

  public DocumentExecutorsListFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DocumentExecutorsListViewModel> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentExecutorsListFragment> create(
      Provider<Router> routerProvider, Provider<DocumentExecutorsListViewModel> viewModelProvider) {
    return new DocumentExecutorsListFragment_MembersInjector(routerProvider, viewModelProvider);
  }

  // This method writes the field directly, so the fragment's router field cannot be private.
  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment.router")
  public static void injectRouter(DocumentExecutorsListFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment.viewModel")
  public static void injectViewModel(DocumentExecutorsListFragment instance,
      DocumentExecutorsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DocumentExecutorsListFragment instance) {
    // The router is set before the view model, so if the view model provider throws on get(), the
    // router is already set and the view model is not. No null check is made, so a null from
    // either provider is stored as it is.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
