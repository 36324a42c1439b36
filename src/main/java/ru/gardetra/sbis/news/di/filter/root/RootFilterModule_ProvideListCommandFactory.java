/*
 * Assembles the RootFilterListCommand for RootFilterScope from six inputs. They are the
 * FeedFilterController wrapped in a DependencyProvider, the LogicalFilterMapper, the
 * ChannelItem-to-UniversalBindingItem function, the ChannelTitleMapper, the
 * Boolean-to-EmptySearchResultVM function and the NewsModuleConfiguration. The mapper and function
 * inputs have the types that sibling factories in this package produce. Each get() resolves all
 * six providers in field order and hands them with the module to the static provideListCommand,
 * which delegates to the module and rejects null. The resulting command type is in turn an input
 * of the presenter factory, so this factory is the middle link between the mappers and the
 * presenter.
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
 * Factory of {@link RootFilterModule#provideListCommand}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.root.RootFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootFilterModule_ProvideListCommandFactory implements Factory<RootFilterListCommand> {
  // Module whose provideListCommand builds the command; held for the factory's lifetime.
  private final RootFilterModule module;

  // Yields a DependencyProvider rather than the controller itself, so this factory never obtains
  // the FeedFilterController; only the wrapper is passed on to the module.
  private final Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider;

  // Of the type that RootFilterModule_ProvideLogicalFilterMapperFactory builds from configuration
  // and themed context.
  private final Provider<LogicalFilterMapper> logicalFilterMapperProvider;

  // Typed as the Function<ChannelItem, UniversalBindingItem> that the channel item mapper factory
  // returns, so a binding with different type parameters would not satisfy it.
  private final Provider<Function<ChannelItem, UniversalBindingItem>> channelItemMapperProvider;

  private final Provider<ChannelTitleMapper> channelTitleMapperProvider;

  // Of the Boolean-to-EmptySearchResultVM function type supplied by the empty search result mapper
  // factory.
  private final Provider<Function<Boolean, EmptySearchResultVM>> emptySearchResultMapperProvider;

  private final Provider<NewsModuleConfiguration> configurationProvider;

  public RootFilterModule_ProvideListCommandFactory(RootFilterModule module, Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider, Provider<LogicalFilterMapper> logicalFilterMapperProvider, Provider<Function<ChannelItem, UniversalBindingItem>> channelItemMapperProvider, Provider<ChannelTitleMapper> channelTitleMapperProvider, Provider<Function<Boolean, EmptySearchResultVM>> emptySearchResultMapperProvider, Provider<NewsModuleConfiguration> configurationProvider) {
    this.module = module;
    this.feedFilterControllerProvider = feedFilterControllerProvider;
    this.logicalFilterMapperProvider = logicalFilterMapperProvider;
    this.channelItemMapperProvider = channelItemMapperProvider;
    this.channelTitleMapperProvider = channelTitleMapperProvider;
    this.emptySearchResultMapperProvider = emptySearchResultMapperProvider;
    this.configurationProvider = configurationProvider;
  }

  // Calls each provider once, in constructor parameter order, and builds a new command each time;
  // a provider that throws aborts the call before the module is reached.
  @Override
  public RootFilterListCommand get() {
    return provideListCommand(module, feedFilterControllerProvider.get(), logicalFilterMapperProvider.get(), channelItemMapperProvider.get(), channelTitleMapperProvider.get(), emptySearchResultMapperProvider.get(), configurationProvider.get());
  }

  // Static counterpart of the constructor, taking the seven arguments in the same order.
  public static RootFilterModule_ProvideListCommandFactory create(RootFilterModule module, Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider, Provider<LogicalFilterMapper> logicalFilterMapperProvider, Provider<Function<ChannelItem, UniversalBindingItem>> channelItemMapperProvider, Provider<ChannelTitleMapper> channelTitleMapperProvider, Provider<Function<Boolean, EmptySearchResultVM>> emptySearchResultMapperProvider, Provider<NewsModuleConfiguration> configurationProvider) {
    return new RootFilterModule_ProvideListCommandFactory(module, feedFilterControllerProvider, logicalFilterMapperProvider, channelItemMapperProvider, channelTitleMapperProvider, emptySearchResultMapperProvider, configurationProvider);
  }

  // Throws a NullPointerException if the module returns null, which keeps a null command from
  // being handed out by this path.
  public static RootFilterListCommand provideListCommand(RootFilterModule instance, DependencyProvider<FeedFilterController> feedFilterController, LogicalFilterMapper logicalFilterMapper, Function<ChannelItem, UniversalBindingItem> channelItemMapper, ChannelTitleMapper channelTitleMapper, Function<Boolean, EmptySearchResultVM> emptySearchResultMapper, NewsModuleConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand(feedFilterController, logicalFilterMapper, channelItemMapper, channelTitleMapper, emptySearchResultMapper, configuration));
  }
}
