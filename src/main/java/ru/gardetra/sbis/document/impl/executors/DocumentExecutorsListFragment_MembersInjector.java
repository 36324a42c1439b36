/*
 * Sets the router and view model fields on a DocumentExecutorsListFragment from two providers held
 * since construction. injectMembers pulls one value from each provider and writes it through the
 * static injectRouter and injectViewModel methods, router first. Those static setters can also be
 * called on their own with ready values.
 */
package ru.gardetra.sbis.document.impl.executors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.Router;

@QualifierMetadata
@DaggerGenerated
public final class DocumentExecutorsListFragment_MembersInjector implements MembersInjector<DocumentExecutorsListFragment> {
  /**
   * Queried once per injectMembers call; whether it returns a shared or a new Router depends on
   * the provider.
   */
  private final Provider<Router> routerProvider;

  private final Provider<DocumentExecutorsListViewModel> viewModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public DocumentExecutorsListFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<DocumentExecutorsListViewModel> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentExecutorsListFragment> create(
      Provider<Router> routerProvider,
      Provider<DocumentExecutorsListViewModel> viewModelProvider) {
    return new DocumentExecutorsListFragment_MembersInjector(routerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentExecutorsListFragment instance) {
    // The router is fetched and assigned before the view model provider is queried.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment.router")
  public static void injectRouter(DocumentExecutorsListFragment instance, Router router) {
    // Writes the field directly, so it must be visible from this package.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListFragment.viewModel")
  public static void injectViewModel(DocumentExecutorsListFragment instance,
      DocumentExecutorsListViewModel viewModel) {
    // Overwrites any value already set; calling injectMembers again replaces both fields.
    instance.viewModel = viewModel;
  }
}
