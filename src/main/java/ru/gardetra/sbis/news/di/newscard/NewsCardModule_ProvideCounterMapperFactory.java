/*
 * Supplies the NewsCounterMapper binding for NewsCardScope: get calls
 * NewsCardModule.provideCounterMapper, which takes no dependencies, through a static helper that
 * callers may also use directly.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideCounterMapperFactory implements Factory<NewsCounterMapper> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideCounterMapperFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public NewsCounterMapper get() {
    return provideCounterMapper(module);
  }

  public static NewsCardModule_ProvideCounterMapperFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideCounterMapperFactory(module);
  }

  public static NewsCounterMapper provideCounterMapper(NewsCardModule instance) {
    // A null from the module method raises a NullPointerException here instead of being injected;
    // each call asks the module again, since this class caches nothing.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterMapper());
  }
}
