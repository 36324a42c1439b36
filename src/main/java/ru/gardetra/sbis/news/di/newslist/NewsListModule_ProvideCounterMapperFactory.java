/*
 * Supplies a NewsCounterMapper to Dagger by calling NewsListModule.provideCounterMapper, which
 * needs nothing besides the module. Callers get an instance through create() followed by get(), or
 * directly through the static provideCounterMapper.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListModule_ProvideCounterMapperFactory implements Factory<NewsCounterMapper> {
  // The module whose provider method runs on every get(); this factory keeps only the reference.
  private final NewsListModule module;

  public NewsListModule_ProvideCounterMapperFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public NewsCounterMapper get() {
    return provideCounterMapper(module);
  }

  public static NewsListModule_ProvideCounterMapperFactory create(NewsListModule module) {
    return new NewsListModule_ProvideCounterMapperFactory(module);
  }

  public static NewsCounterMapper provideCounterMapper(NewsListModule instance) {
    // Throws NullPointerException if the module returns null, so no null enters the graph from
    // here. Nothing is cached, so each call runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterMapper());
  }
}
