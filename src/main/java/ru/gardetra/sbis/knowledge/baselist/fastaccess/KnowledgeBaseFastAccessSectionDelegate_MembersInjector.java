/*
 * Fills the viewModel and router fields of a KnowledgeBaseFastAccessSectionDelegate from two
 * providers. injectMembers takes one value from each provider per call and passes it to a static
 * setter, view model first and router second. The static setters can also be called directly with
 * values the caller already holds, and the component implementation calls them that way.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFastAccessSectionDelegate_MembersInjector implements MembersInjector<KnowledgeBaseFastAccessSectionDelegate> {
  private final Provider<KnowledgeBaseFastAccessViewModel> viewModelProvider;

  private final Provider<KnowledgeBaseListRouter> routerProvider;

  public KnowledgeBaseFastAccessSectionDelegate_MembersInjector(
      Provider<KnowledgeBaseFastAccessViewModel> viewModelProvider,
      Provider<KnowledgeBaseListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<KnowledgeBaseFastAccessSectionDelegate> create(
      Provider<KnowledgeBaseFastAccessViewModel> viewModelProvider,
      Provider<KnowledgeBaseListRouter> routerProvider) {
    return new KnowledgeBaseFastAccessSectionDelegate_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseFastAccessSectionDelegate instance) {
    // The providers are queried on every call, so any caching comes from the providers given to
    // the constructor and not from this class.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessSectionDelegate.viewModel")
  public static void injectViewModel(KnowledgeBaseFastAccessSectionDelegate instance,
      KnowledgeBaseFastAccessViewModel viewModel) {
    // The field is written directly with no null check, and a second injection overwrites the
    // first value.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessSectionDelegate.router")
  public static void injectRouter(KnowledgeBaseFastAccessSectionDelegate instance,
      KnowledgeBaseListRouter router) {
    instance.router = router;
  }
}
