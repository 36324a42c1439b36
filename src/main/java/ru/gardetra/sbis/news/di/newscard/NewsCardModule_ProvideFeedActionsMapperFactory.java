/*
 * Supplies a FeedActionsMapper straight from NewsCardModule with no other inputs. get() calls the
 * static helper, which asks the module and fails with a NullPointerException on a null result.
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
public final class NewsCardModule_ProvideFeedActionsMapperFactory implements Factory<ru.gardetra.sbis.news.data.mapper.FeedActionsMapper> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideFeedActionsMapperFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.news.data.mapper.FeedActionsMapper get() {
    // Nothing is cached, so every call reaches the module.
    return provideFeedActionsMapper(module);
  }

  public static NewsCardModule_ProvideFeedActionsMapperFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideFeedActionsMapperFactory(module);
  }

  public static ru.gardetra.sbis.news.data.mapper.FeedActionsMapper provideFeedActionsMapper(NewsCardModule instance) {
    // The static form lets a caller holding only the module get the mapper without building this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedActionsMapper());
  }
}
