/*
 * Supplies the SocnetReactionPanelDataProvider<Feed> that the reaction mapper factory uses, by
 * calling NewsListModule.provideReactionDataProvider, which takes no arguments. get() and the
 * static method do the same work, and the static form needs only a module instance.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListModule_ProvideReactionDataProviderFactory implements Factory<SocnetReactionPanelDataProvider<Feed>> {
  private final NewsListModule module;

  public NewsListModule_ProvideReactionDataProviderFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public SocnetReactionPanelDataProvider<Feed> get() {
    // Nothing is cached here: each get() asks the module again.
    return provideReactionDataProvider(module);
  }

  public static NewsListModule_ProvideReactionDataProviderFactory create(NewsListModule module) {
    return new NewsListModule_ProvideReactionDataProviderFactory(module);
  }

  public static SocnetReactionPanelDataProvider<Feed> provideReactionDataProvider(
      NewsListModule instance) {
    // A null from the module throws NullPointerException rather than yielding an absent data
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionDataProvider());
  }
}
