/*
 * Fills the view model and router fields of a KnowledgeBaseCarouselSectionDelegate. create stores
 * the two providers, and injectMembers takes one value from each, the view model first and then
 * the router. It passes them to the static injectViewModel and injectRouter methods, which the
 * carousel component also calls directly when it injects a delegate itself.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel;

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
public final class KnowledgeBaseCarouselSectionDelegate_MembersInjector implements MembersInjector<KnowledgeBaseCarouselSectionDelegate> {
  private final Provider<KnowledgeBaseCarouselViewModel> viewModelProvider;

  private final Provider<KnowledgeBaseListRouter> routerProvider;

  public KnowledgeBaseCarouselSectionDelegate_MembersInjector(
      Provider<KnowledgeBaseCarouselViewModel> viewModelProvider,
      Provider<KnowledgeBaseListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<KnowledgeBaseCarouselSectionDelegate> create(
      Provider<KnowledgeBaseCarouselViewModel> viewModelProvider,
      Provider<KnowledgeBaseListRouter> routerProvider) {
    return new KnowledgeBaseCarouselSectionDelegate_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseCarouselSectionDelegate instance) {
    // The providers are queried on every call and the fields are plainly overwritten, so injecting
    // the same delegate twice replaces both references.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselSectionDelegate.viewModel")
  public static void injectViewModel(KnowledgeBaseCarouselSectionDelegate instance,
      KnowledgeBaseCarouselViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.carousel.KnowledgeBaseCarouselSectionDelegate.router")
  public static void injectRouter(KnowledgeBaseCarouselSectionDelegate instance,
      KnowledgeBaseListRouter router) {
    // This is a direct field assignment, so the router field must be visible from this package.
    instance.router = router;
  }
}
