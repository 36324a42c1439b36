/*
 * Supplies an EventManagerServiceSubscriber straight from NewsCardModule, with no other inputs.
 * get() delegates to the static helper, which calls the module and throws a NullPointerException
 * if it returns null.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideEventManagerSubscriberFactory implements Factory<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideEventManagerSubscriberFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber get() {
    // No dependency has to be resolved first, so this call depends on the module alone; each call
    // asks the module again, since nothing is cached here.
    return provideEventManagerSubscriber(module);
  }

  public static NewsCardModule_ProvideEventManagerSubscriberFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber provideEventManagerSubscriber(NewsCardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
