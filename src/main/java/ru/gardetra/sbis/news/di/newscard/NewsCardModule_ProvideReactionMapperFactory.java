/*
 * Supplies the Feed-typed SocnetReactionMapper for NewsCardScope. get reads a SbisThemedContext
 * and a reaction panel data provider from their Providers, in that order. It hands both, with the
 * module, to NewsCardModule.provideReactionMapper through the static helper, which rejects a null
 * result. The mapper type matches the reactionMapperProvider input of
 * NewsCardModule_ProvideCardMapperFactory.
 */
package ru.gardetra.sbis.news.di.newscard;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideReactionMapperFactory implements Factory<SocnetReactionMapper<Feed>> {
  private final NewsCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Despite its name, this field is a Provider of the data provider, typed to match what
   * NewsCardModule_ProvideReactionDataProviderFactory produces.
   */
  private final Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider;

  public NewsCardModule_ProvideReactionMapperFactory(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SocnetReactionMapper<Feed> get() {
    // The context is read before the data provider, and both are fetched again on each call.
    return provideReactionMapper(module, contextProvider.get(), dataProvider.get());
  }

  public static NewsCardModule_ProvideReactionMapperFactory create(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetReactionPanelDataProvider<Feed>> dataProvider) {
    return new NewsCardModule_ProvideReactionMapperFactory(module, contextProvider, dataProvider);
  }

  public static SocnetReactionMapper<Feed> provideReactionMapper(NewsCardModule instance,
      SbisThemedContext context, SocnetReactionPanelDataProvider<Feed> dataProvider) {
    // Throws a NullPointerException if the module returns null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionMapper(context, dataProvider));
  }
}
