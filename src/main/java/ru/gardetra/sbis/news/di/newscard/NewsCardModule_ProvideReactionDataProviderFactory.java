/*
 * Supplies the Feed-typed SocnetReactionPanelDataProvider for NewsCardScope by calling
 * NewsCardModule.provideReactionDataProvider, which takes no arguments; its type is what
 * NewsCardModule_ProvideReactionMapperFactory asks for through its dataProvider field.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideReactionDataProviderFactory implements Factory<SocnetReactionPanelDataProvider<Feed>> {
  private final NewsCardModule module;

  public NewsCardModule_ProvideReactionDataProviderFactory(NewsCardModule module) {
    this.module = module;
  }

  @Override
  public SocnetReactionPanelDataProvider<Feed> get() {
    return provideReactionDataProvider(module);
  }

  public static NewsCardModule_ProvideReactionDataProviderFactory create(NewsCardModule module) {
    return new NewsCardModule_ProvideReactionDataProviderFactory(module);
  }

  public static SocnetReactionPanelDataProvider<Feed> provideReactionDataProvider(
      NewsCardModule instance) {
    // The null check turns a null from the module into an immediate NullPointerException; every
    // call re-invokes the module, as this class keeps no instance of its own.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionDataProvider());
  }
}
