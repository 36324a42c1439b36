/*
 * Supplies an EventManagerServiceSubscriber from the article list module. The module method takes
 * no arguments, so the factory holds only the module and calls it on every get(), rejecting a null
 * result.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
public final class ArticleListModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final ArticleListModule module;

  public ArticleListModule_ProvideEventManagerSubscriberFactory(ArticleListModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Nothing is cached, so each call produces whatever the module returns, which may be a new
    // subscriber.
    return provideEventManagerSubscriber(module);
  }

  public static ArticleListModule_ProvideEventManagerSubscriberFactory create(
      ArticleListModule module) {
    return new ArticleListModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      ArticleListModule instance) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
