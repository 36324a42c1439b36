/*
 * Builds the RootFilterContract.Presenter for RootFilterScope, at the end of the chain the other
 * factories in this package form. It takes the RootFilterListCommand and LogicalFilterInteractor
 * types they produce, plus a ChannelListUIFilter, NetworkUtils, SubscriptionManager,
 * ScreenAttachTracker and ScrollHelper. The QualifierMetadata entry records that the module's
 * binding carries a javax.inject.Named qualifier, so it is matched by that qualifier and not by
 * the Presenter type alone. Each get() resolves all seven providers in constructor order and
 * passes them with the module to the static providePresenter$my, which rejects a null result.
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
 * Factory of {@link RootFilterModule#providePresenter$my}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.root.RootFilterScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootFilterModule_ProvidePresenter$myFactory implements Factory<RootFilterContract.Presenter> {
  // Module whose providePresenter$my creates the presenter.
  private final RootFilterModule module;

  // Of the RootFilterListCommand type produced by the list command factory, which is built from
  // the mappers and configuration.
  private final Provider<RootFilterListCommand> listCommandProvider;

  // Of the LogicalFilterInteractor type produced by the interactor factory from the feed filter
  // controller wrapper.
  private final Provider<LogicalFilterInteractor> logicalFilterInteractorProvider;

  private final Provider<ChannelListUIFilter> filterProvider;

  // NetworkUtils is also the type the empty search result mapper factory consumes.
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Resolved together with the other dependencies on every get(); the presenter receives whichever
  // tracker the provider returns at that moment.
  private final Provider<ScreenAttachTracker> screenTrackerProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public RootFilterModule_ProvidePresenter$myFactory(RootFilterModule module, Provider<RootFilterListCommand> listCommandProvider, Provider<LogicalFilterInteractor> logicalFilterInteractorProvider, Provider<ChannelListUIFilter> filterProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ScreenAttachTracker> screenTrackerProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.logicalFilterInteractorProvider = logicalFilterInteractorProvider;
    this.filterProvider = filterProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  // Calls each of the seven providers once per invocation, in field order, and returns a new
  // presenter each time. Because the list command and interactor providers are asked too, one call
  // may also build those unless their bindings are scoped.
  @Override
  public RootFilterContract.Presenter get() {
    return providePresenter$my(module, listCommandProvider.get(), logicalFilterInteractorProvider.get(), filterProvider.get(), networkUtilsProvider.get(), subscriptionManagerProvider.get(), screenTrackerProvider.get(), scrollHelperProvider.get());
  }

  // Static counterpart of the constructor, taking eight arguments in the same order.
  public static RootFilterModule_ProvidePresenter$myFactory create(RootFilterModule module, Provider<RootFilterListCommand> listCommandProvider, Provider<LogicalFilterInteractor> logicalFilterInteractorProvider, Provider<ChannelListUIFilter> filterProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ScreenAttachTracker> screenTrackerProvider, Provider<ScrollHelper> scrollHelperProvider) {
    return new RootFilterModule_ProvidePresenter$myFactory(module, listCommandProvider, logicalFilterInteractorProvider, filterProvider, networkUtilsProvider, subscriptionManagerProvider, screenTrackerProvider, scrollHelperProvider);
  }

  // Throws a NullPointerException if the module returns null; with all seven dependencies already
  // resolved, component code can call this without a factory instance.
  public static RootFilterContract.Presenter providePresenter$my(RootFilterModule instance, RootFilterListCommand listCommand, LogicalFilterInteractor logicalFilterInteractor, ChannelListUIFilter filter, NetworkUtils networkUtils, SubscriptionManager subscriptionManager, ScreenAttachTracker screenTracker, ScrollHelper scrollHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$my(listCommand, logicalFilterInteractor, filter, networkUtils, subscriptionManager, screenTracker, scrollHelper));
  }
}
