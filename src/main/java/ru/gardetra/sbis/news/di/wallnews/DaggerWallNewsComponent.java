/*
 * Builds the wall news object graph for one channel and hands out its presenter. The nested
 * Factory checks its five arguments and creates a component with a fresh WallNewsModule.
 * initialize then wires providers from that module, from the caller's values and from the shared
 * NewsSingletonComponent. Nothing is built until getPresenter is first called, which pulls the
 * whole chain (list command, repository, controller, mappers, router, filter and the rest) through
 * the providers. Objects made by the module are memoized per component instance, while values
 * taken from the singleton component are fetched again on each request.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration;
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.data.repository.wall.WallRepository;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.newslist.router.NewsListRouter;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsContract;
import ru.gardetra.sbis.news.ui.wallnews.WallNewsUiFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet.generated.WallController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWallNewsComponent {
  private DaggerWallNewsComponent() {
  }

  // Entry point for building a component; each create call on the returned factory yields an
  // independent graph with its own cached instances.
  public static WallNewsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WallNewsComponent.Factory {
    private Factory() {
    }

    @Override
    public WallNewsComponent create(UUID channelUuid, boolean isNewsWidget,
        LimitMode limitMode, SbisThemedContext context, NewsSingletonComponent newsSingletonComponent) {
      // Each argument is rejected with NullPointerException if it is null, so
      // InstanceFactory.create in initialize never sees a null; isNewsWidget is a primitive boxed
      // for this call, so its check cannot fail.
      Preconditions.checkNotNull(channelUuid);
      Preconditions.checkNotNull(isNewsWidget);
      Preconditions.checkNotNull(limitMode);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(newsSingletonComponent);
      // A new WallNewsModule is created for every component, so the module instance is never
      // shared between two components.
      return new WallNewsComponentImpl(new WallNewsModule(), newsSingletonComponent, channelUuid, isNewsWidget, limitMode, context);
    }
  }

  // Holds one provider per binding; the fields are filled once in initialize and never reassigned,
  // so every consumer of a binding in this component shares the same provider object.
  public static final class WallNewsComponentImpl implements WallNewsComponent {
    private final WallNewsComponentImpl wallNewsComponentImpl = this;

    private Provider<UUID> channelUuidProvider;

    private Provider<LimitMode> limitModeProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

    private Provider<NewsModuleConfiguration> getModuleConfigurationProvider;

    private Provider<NewsListRouter> provideRouterProvider;

    private Provider<NewsDependency> getDependencyProvider;

    private Provider<SbisThemedContext> contextProvider;

    private Provider<WallNewsUiFilter> provideFilterProvider;

    private Provider<Boolean> isNewsWidgetProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ScrollHelper> provideScrollHelperProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<WallRepository> provideRepositoryProvider;

    private Provider<BannerMapper> provideZenBannerMapperProvider;

    private Provider<RichTextConverter> provideRichTextConverterProvider;

    /**
     * Shared by the repository and presenter factories; because it is DoubleCheck-wrapped, both
     * receive the same DependencyProvider<WallController> instance.
     */
    private Provider<DependencyProvider<WallController>> provideControllerProvider;

    /**
     * Not memoized: each get() asks the singleton component again, and both the item mapper and
     * the presenter consume it.
     */
    private Provider<NewsBlockingService> getBlockingServiceProvider;

    private Provider<Function<Feed, UniversalBindingItem>> provideItemMapperProvider;

    private Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> provideListMapperProvider;

    private Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> provideListCommandProvider;

    private Provider<WallNewsContract.Presenter> providePresenterProvider;

    private WallNewsComponentImpl(WallNewsModule wallNewsModuleParam,
        NewsSingletonComponent newsSingletonComponentParam, UUID channelUuidParam,
        Boolean isNewsWidgetParam, LimitMode limitModeParam, SbisThemedContext contextParam) {
      initialize(wallNewsModuleParam, newsSingletonComponentParam, channelUuidParam, isNewsWidgetParam, limitModeParam, contextParam);
    }

    /**
     * Assignments follow dependency order because each create call captures the current value of
     * the provider fields it receives, so a provider must be set before any factory that needs it;
     * moving the repository line above the controller line, for example, would store null and fail
     * with NullPointerException on the first get().
     */
    private void initialize(final WallNewsModule wallNewsModuleParam,
        final NewsSingletonComponent newsSingletonComponentParam, final UUID channelUuidParam,
        final Boolean isNewsWidgetParam, final LimitMode limitModeParam,
        final SbisThemedContext contextParam) {
      // Plain delegating provider with no caching here; the socnet service is only read when the
      // controller is first built.
      this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);
      // DoubleCheck.provider makes the first get() run the factory and every later get() return
      // that same object, with locking so that concurrent callers still see one instance.
      this.provideControllerProvider = DoubleCheck.provider(WallNewsModule_ProvideControllerFactory.create(wallNewsModuleParam, DaggerWallNewsComponent.WallNewsComponentImpl.this.getSocnetServiceProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(WallNewsModule_ProvideRepositoryFactory.create(wallNewsModuleParam, provideControllerProvider));
      // Caller-supplied values are wrapped in InstanceFactory, which always returns the exact
      // object given; the context feeds the banner mapper, rich text converter, item mapper and
      // scroll helper.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideZenBannerMapperProvider = DoubleCheck.provider(WallNewsModule_ProvideZenBannerMapperFactory.create(wallNewsModuleParam, contextProvider));
      this.provideRichTextConverterProvider = DoubleCheck.provider(WallNewsModule_ProvideRichTextConverterFactory.create(wallNewsModuleParam, contextProvider));
      this.getBlockingServiceProvider = new GetBlockingServiceProvider(newsSingletonComponentParam);
      // Chain that turns feed data into list items: the item mapper, then the list mapper wrapping
      // it, then the list command combining the repository with the list mapper.
      this.provideItemMapperProvider = DoubleCheck.provider(WallNewsModule_ProvideItemMapperFactory.create(wallNewsModuleParam, contextProvider, DaggerWallNewsComponent.WallNewsComponentImpl.this.provideZenBannerMapperProvider, DaggerWallNewsComponent.WallNewsComponentImpl.this.provideRichTextConverterProvider, getBlockingServiceProvider));
      this.provideListMapperProvider = DoubleCheck.provider(WallNewsModule_ProvideListMapperFactory.create(wallNewsModuleParam, provideItemMapperProvider));
      this.provideListCommandProvider = DoubleCheck.provider(WallNewsModule_ProvideListCommandFactory.create(wallNewsModuleParam, DaggerWallNewsComponent.WallNewsComponentImpl.this.provideRepositoryProvider, DaggerWallNewsComponent.WallNewsComponentImpl.this.provideListMapperProvider));
      this.limitModeProvider = InstanceFactory.create(limitModeParam);
      this.getDependencyProvider = new GetDependencyProvider(newsSingletonComponentParam);
      this.getModuleConfigurationProvider = new GetModuleConfigurationProvider(newsSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(WallNewsModule_ProvideRouterFactory.create(wallNewsModuleParam, DaggerWallNewsComponent.WallNewsComponentImpl.this.getDependencyProvider, getModuleConfigurationProvider));
      this.channelUuidProvider = InstanceFactory.create(channelUuidParam);
      this.provideFilterProvider = DoubleCheck.provider(WallNewsModule_ProvideFilterFactory.create(wallNewsModuleParam, channelUuidProvider, limitModeProvider));
      // The event manager subscriber depends only on the module and is the sole input of the
      // subscription manager.
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(WallNewsModule_ProvideEventManagerSubscriberFactory.create(wallNewsModuleParam));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(WallNewsModule_ProvideSubscriptionManagerFactory.create(wallNewsModuleParam, provideEventManagerSubscriberProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(newsSingletonComponentParam);
      this.provideScrollHelperProvider = DoubleCheck.provider(WallNewsModule_ProvideScrollHelperFactory.create(wallNewsModuleParam, contextProvider));
      this.isNewsWidgetProvider = InstanceFactory.create(isNewsWidgetParam);
      // The presenter factory takes ten providers in a fixed order matching
      // WallNewsModule.providePresenter; limitMode and the controller reach it both directly and
      // indirectly, through the filter and the list command respectively.
      this.providePresenterProvider = DoubleCheck.provider(WallNewsModule_ProvidePresenterFactory.create(wallNewsModuleParam, provideListCommandProvider, limitModeProvider, provideRouterProvider, provideControllerProvider, getBlockingServiceProvider, provideFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, provideScrollHelperProvider, isNewsWidgetProvider));
    }

    @Override
    public WallNewsContract.Presenter getPresenter() {
      // The first call builds the entire graph behind the presenter; later calls return the same
      // presenter because its provider is memoized.
      return providePresenterProvider.get();
    }

    /**
     * Bridges one NewsSingletonComponent accessor into this graph; checkNotNullFromComponent
     * throws NullPointerException if the accessor returns null, so a missing service fails at
     * first use rather than later inside the controller.
     */
    public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public DependencyProvider<SocnetService> get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
      }
    }

    public static final class GetModuleConfigurationProvider implements Provider<NewsModuleConfiguration> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetModuleConfigurationProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      @Nullable
      public NewsModuleConfiguration get() {
        // No null check here, unlike the sibling providers, so a null configuration reaches the
        // router factory unchanged.
        return newsSingletonComponent.getModuleConfiguration();
      }
    }

    public static final class GetDependencyProvider implements Provider<NewsDependency> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetDependencyProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NewsDependency get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getDependency());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetNetworkUtilsProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getNetworkUtils());
      }
    }

    public static final class GetBlockingServiceProvider implements Provider<NewsBlockingService> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetBlockingServiceProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public NewsBlockingService get() {
        // Invoked once when the item mapper is built and once when the presenter is built, since
        // this provider is not memoized; whether both get the same service is decided by the
        // singleton component.
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getBlockingService());
      }
    }
  }
}
