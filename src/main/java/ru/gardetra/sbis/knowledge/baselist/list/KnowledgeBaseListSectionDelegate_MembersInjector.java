/*
 * Writes the section delegate's injected fields directly. injectMembers pulls one view model and
 * one router from its providers and assigns them in that order through the static setters. The
 * list component calls those static setters itself, bypassing injectMembers and passing its own
 * memoized instances. Because the fields are assigned directly, both must be visible from this
 * package.
 */
package ru.gardetra.sbis.knowledge.baselist.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;

@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseListSectionDelegate_MembersInjector implements MembersInjector<KnowledgeBaseListSectionDelegate> {
  private final Provider<KnowledgeBaseListViewModel> viewModelProvider;

  private final Provider<KnowledgeBaseListRouter> routerProvider;

  public KnowledgeBaseListSectionDelegate_MembersInjector(
      Provider<KnowledgeBaseListViewModel> viewModelProvider,
      Provider<KnowledgeBaseListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<KnowledgeBaseListSectionDelegate> create(
      Provider<KnowledgeBaseListViewModel> viewModelProvider,
      Provider<KnowledgeBaseListRouter> routerProvider) {
    return new KnowledgeBaseListSectionDelegate_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseListSectionDelegate instance) {
    // Each call asks the providers again; with unscoped providers, every injection would receive
    // new instances.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSectionDelegate.viewModel")
  public static void injectViewModel(KnowledgeBaseListSectionDelegate instance,
      KnowledgeBaseListViewModel viewModel) {
    // A plain field write; whatever value is passed, null included, is stored as is.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.list.KnowledgeBaseListSectionDelegate.router")
  public static void injectRouter(KnowledgeBaseListSectionDelegate instance,
      KnowledgeBaseListRouter router) {
    instance.router = router;
  }
}
