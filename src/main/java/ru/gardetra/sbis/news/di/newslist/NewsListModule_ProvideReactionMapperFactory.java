/*
 * Supplies the SocnetReactionMapper<Feed> that the item mapper factory uses. It combines an
 * SbisThemedContext with the reaction panel data provider through
 * NewsListModule.provideReactionMapper. Both inputs stay as Providers until get(), which resolves
 * the context first and the data provider second. It then passes both to the static
 * provideReactionMapper.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListModule_ProvideReactionMapperFactory implements Factory<SocnetReactionMapper<Feed>> {
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Holds a Provider whose get() yields a SocnetReactionPanelDataProvider<Feed>, the type that
  // NewsListModule_ProvideReactionDataProviderFactory produces.
  private final Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider;

  public NewsListModule_ProvideReactionMapperFactory(NewsListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SocnetReactionMapper<Feed> get() {
    // Java evaluates the arguments left to right, so contextProvider.get() runs before
    // dataProvider.get(). If the context Provider throws, the data provider is never requested.
    return provideReactionMapper(module, contextProvider.get(), dataProvider.get());
  }

  public static NewsListModule_ProvideReactionMapperFactory create(NewsListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    return new NewsListModule_ProvideReactionMapperFactory(module, contextProvider, dataProvider);
  }

  public static SocnetReactionMapper<Feed> provideReactionMapper(NewsListModule instance,
      SbisThemedContext context, SocnetReactionPanelDataProvider<Feed> dataProvider) {
    // Throws NullPointerException when the module returns null. Each call builds through the
    // module again, and no instance is kept here.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionMapper(context, dataProvider));
  }
}
