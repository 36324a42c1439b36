/*
 * Builds the PendingVisibleController for the article-contents scope from an SbisThemedContext,
 * through ArticleContentsModule.providePendingVisibleController. get() resolves the context, and
 * the static helper calls the module and throws NullPointerException if it returns null.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.util.pagination.pendingvisible.PendingVisibleController;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvidePendingVisibleControllerFactory implements Factory<PendingVisibleController> {
  private final ArticleContentsModule module;

  // The context is resolved only when get() runs, never at construction.
  private final Provider<SbisThemedContext> contextProvider;

  public ArticleContentsModule_ProvidePendingVisibleControllerFactory(
      ArticleContentsModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingVisibleController get() {
    // Each call resolves the context and asks the module again, so a single controller per scope
    // has to come from caching outside this class. Within this package, the presenter factory is
    // the consumer of this binding.
    return providePendingVisibleController(module, contextProvider.get());
  }

  public static ArticleContentsModule_ProvidePendingVisibleControllerFactory create(
      ArticleContentsModule module, Provider<SbisThemedContext> contextProvider) {
    return new ArticleContentsModule_ProvidePendingVisibleControllerFactory(module, contextProvider);
  }

  public static PendingVisibleController providePendingVisibleController(
      ArticleContentsModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.providePendingVisibleController(context));
  }
}
