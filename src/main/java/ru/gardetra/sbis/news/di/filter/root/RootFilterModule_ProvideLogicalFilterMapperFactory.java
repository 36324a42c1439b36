/*
 * Supplies the LogicalFilterMapper for RootFilterScope, built by the module from a
 * NewsModuleConfiguration and an SbisThemedContext. Each get() resolves the configuration first
 * and the themed context second. It then passes both with the module to the static
 * provideLogicalFilterMapper, which rejects a null result. The mapper type it returns is one of
 * the six inputs of the list command factory in this package.
 */
package ru.gardetra.sbis.news.di.filter.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import io.reactivex.functions.Function;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.interactor.filter.LogicalFilterInteractor;
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterListCommand;
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterListCommandImpl;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource;
import ru.gardetra.sbis.news.data.mapper.filter.ChannelTitleMapper;
import ru.gardetra.sbis.news.data.mapper.filter.ChannelTitleMapperImpl;
import ru.gardetra.sbis.news.data.mapper.filter.EmptySearchResultItemMapper;
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapper;
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapperImpl;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterContract;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterPresenterImpl;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterItemMapper;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.ChannelItem;
import ru.gardetra.sbis.socnet.generated.ChannelListMode;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;

/**
 * Factory of {@link RootFilterModule#provideLogicalFilterMapper}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.root.RootFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootFilterModule_ProvideLogicalFilterMapperFactory implements Factory<LogicalFilterMapper> {
  // Module whose provideLogicalFilterMapper builds the mapper.
  private final RootFilterModule module;

  // Shares its type with the configuration given to the empty search result mapper and the list
  // command, so all three read the same settings only if the component binds one instance.
  private final Provider<NewsModuleConfiguration> configurationProvider;

  // Same SbisThemedContext type the channel item mapper factory uses; get() asks it for a value on
  // each call rather than keeping one.
  private final Provider<SbisThemedContext> themeContextProvider;

  public RootFilterModule_ProvideLogicalFilterMapperFactory(RootFilterModule module, Provider<NewsModuleConfiguration> configurationProvider, Provider<SbisThemedContext> themeContextProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.themeContextProvider = themeContextProvider;
  }

  // Returns a new mapper per call; argument evaluation order resolves the configuration before the
  // themed context.
  @Override
  public LogicalFilterMapper get() {
    return provideLogicalFilterMapper(module, configurationProvider.get(), themeContextProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order.
  public static RootFilterModule_ProvideLogicalFilterMapperFactory create(RootFilterModule module, Provider<NewsModuleConfiguration> configurationProvider, Provider<SbisThemedContext> themeContextProvider) {
    return new RootFilterModule_ProvideLogicalFilterMapperFactory(module, configurationProvider, themeContextProvider);
  }

  // Throws a NullPointerException if the module returns null, so no null LogicalFilterMapper is
  // handed out from this path.
  public static LogicalFilterMapper provideLogicalFilterMapper(RootFilterModule instance, NewsModuleConfiguration configuration, SbisThemedContext themeContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogicalFilterMapper(configuration, themeContext));
  }
}
