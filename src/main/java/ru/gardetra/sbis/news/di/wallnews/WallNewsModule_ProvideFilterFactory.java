/*
 * Builds the WallNewsUiFilter from a channel UUID and a LimitMode by handing both to
 * WallNewsModule.provideFilter. The two inputs come from providers that are asked only inside get.
 * Null results from the module are rejected. Nothing is cached, so each get makes a separate call
 * into the module.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import io.reactivex.functions.Function;
import java.util.HashMap;
import java.util.UUID;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.NewsListMapper;
import ru.gardetra.sbis.news.data.mapper.WallItemMapper;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapperImpl;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.data.repository.wall.WallRepository;
import ru.gardetra.sbis.news.data.repository.wall.WallRepositoryImpl;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouterImpl;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsPresenter;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.richtext.converter.cfg.Configuration;
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet.generated.WallController;
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber;
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory;

/**
 * Factory of {@link WallNewsModule#provideFilter}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WallNewsModule_ProvideFilterFactory implements Factory<WallNewsUiFilter> {
  private final WallNewsModule module;

  // Channel identifier as a java.util.UUID, passed to the module unchanged as the first argument.
  private final Provider<UUID> channelUuidProvider;

  // LimitMode setting, passed to the module as the second argument.
  private final Provider<LimitMode> limitModeProvider;

  // Only stores the module and the providers; neither provider is called until get.
  public WallNewsModule_ProvideFilterFactory(WallNewsModule module, Provider<UUID> channelUuidProvider, Provider<LimitMode> limitModeProvider) {
    this.module = module;
    this.channelUuidProvider = channelUuidProvider;
    this.limitModeProvider = limitModeProvider;
  }

  @Override
  public WallNewsUiFilter get() {
    // Provider calls follow the argument list, so channelUuidProvider.get runs before
    // limitModeProvider.get. Both run on every call, so a provider that returns a different value
    // between calls yields a differently configured filter.
    return provideFilter(module, channelUuidProvider.get(), limitModeProvider.get());
  }

  // Builds the factory with the same argument order as the constructor.
  public static WallNewsModule_ProvideFilterFactory create(WallNewsModule module, Provider<UUID> channelUuidProvider, Provider<LimitMode> limitModeProvider) {
    return new WallNewsModule_ProvideFilterFactory(module, channelUuidProvider, limitModeProvider);
  }

  // Can be called directly with a UUID and LimitMode already in hand, skipping the providers.
  public static WallNewsUiFilter provideFilter(WallNewsModule instance, UUID channelUuid, LimitMode limitMode) {
    // Throws NullPointerException if provideFilter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter(channelUuid, limitMode));
  }
}
