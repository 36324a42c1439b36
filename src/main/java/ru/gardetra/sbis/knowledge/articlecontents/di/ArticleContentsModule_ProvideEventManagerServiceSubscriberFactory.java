/*
 * Supplies the EventManagerServiceSubscriber for the article-contents scope directly from
 * ArticleContentsModule, with no other dependencies. get() forwards to the static helper, which
 * calls the module's no-argument method and throws NullPointerException if that method returns
 * null.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final ArticleContentsModule module;

  public ArticleContentsModule_ProvideEventManagerServiceSubscriberFactory(
      ArticleContentsModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The module is called again on every get(). Nothing is cached in this class, even though the
    // binding is recorded under ArticleContentsScope.
    return provideEventManagerServiceSubscriber(module);
  }

  public static ArticleContentsModule_ProvideEventManagerServiceSubscriberFactory create(
      ArticleContentsModule module) {
    return new ArticleContentsModule_ProvideEventManagerServiceSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      ArticleContentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber());
  }
}
