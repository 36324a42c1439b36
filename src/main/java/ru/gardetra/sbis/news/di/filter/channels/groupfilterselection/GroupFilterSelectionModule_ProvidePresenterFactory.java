/*
 * Builds the presenter, typed as NewsGroupListFilterContract.Presenter, from seven injected
 * values: the list command, the UI filter, the interactor, NetworkUtils, a ScrollHelper, a
 * SubscriptionManager and a ScreenAttachTracker. Several bindings meet here: the list command,
 * filter, interactor and tracker have the types the other factories in this package produce.
 * ScrollHelper and SubscriptionManager match the NewsFilterModule bindings. Providers are stored
 * at construction and resolved in get() in parameter order, and the static providePresenter passes
 * the values to the module and rejects a null presenter. The qualifier metadata lists
 * javax.inject.Named, so a named qualifier is part of this binding.
 */
package ru.gardetra.sbis.news.di.filter.channels.groupfilterselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand;
import ru.gardetra.sbis.news.data.interactor.filter.GroupFilterListCommandImpl;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource;
import ru.gardetra.sbis.news.data.mapper.filter.NewsGroupListFilterMapper;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository;
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsChannelFilterInteractorImpl;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsGroupFilterSelectionPresenter;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsGroupListFilterContract;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.ChannelListMode;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;

/**
 * Factory of {@link GroupFilterSelectionModule#providePresenter}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.channels.groupfilterselection.GroupFilterSelectionScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupFilterSelectionModule_ProvidePresenterFactory implements Factory<NewsGroupListFilterContract.Presenter> {
  private final GroupFilterSelectionModule module;

  // List command over NewsGroupChannelListVM items, the type that
  // GroupFilterSelectionModule.provideListCommand returns.
  private final Provider<ChannelFilterListCommand<NewsGroupChannelListVM>> listCommandProvider;

  private final Provider<ChannelListUIFilter> filterProvider;

  private final Provider<ChannelFilterInteractor> interactorProvider;

  // NetworkUtils source, whose value is handed to the module as is.
  private final Provider<NetworkUtils> utilsProvider;

  // ScrollHelper of the type that NewsFilterModule.provideScrollHelper returns; that binding also
  // carries @Named metadata.
  private final Provider<ScrollHelper> scrollHelperProvider;

  // SubscriptionManager, the type that NewsFilterModule builds from an
  // EventManagerServiceSubscriber.
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Tracker of the type that provideScreenTracker$my produces from a ScreenLifecycleEngine.
  private final Provider<ScreenAttachTracker> trackerProvider;

  // Only assigns the eight fields; nothing behind any provider is touched until get().
  public GroupFilterSelectionModule_ProvidePresenterFactory(GroupFilterSelectionModule module, Provider<ChannelFilterListCommand<NewsGroupChannelListVM>> listCommandProvider, Provider<ChannelListUIFilter> filterProvider, Provider<ChannelFilterInteractor> interactorProvider, Provider<NetworkUtils> utilsProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ScreenAttachTracker> trackerProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.filterProvider = filterProvider;
    this.interactorProvider = interactorProvider;
    this.utilsProvider = utilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NewsGroupListFilterContract.Presenter get() {
    // The seven providers are resolved left to right, so the list command is obtained first and
    // the tracker last. Each call repeats this and yields a new presenter from the module.
    return providePresenter(module, listCommandProvider.get(), filterProvider.get(), interactorProvider.get(), utilsProvider.get(), scrollHelperProvider.get(), subscriptionManagerProvider.get(), trackerProvider.get());
  }

  // Static counterpart of the constructor, taking the same eight arguments.
  public static GroupFilterSelectionModule_ProvidePresenterFactory create(GroupFilterSelectionModule module, Provider<ChannelFilterListCommand<NewsGroupChannelListVM>> listCommandProvider, Provider<ChannelListUIFilter> filterProvider, Provider<ChannelFilterInteractor> interactorProvider, Provider<NetworkUtils> utilsProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ScreenAttachTracker> trackerProvider) {
    return new GroupFilterSelectionModule_ProvidePresenterFactory(module, listCommandProvider, filterProvider, interactorProvider, utilsProvider, scrollHelperProvider, subscriptionManagerProvider, trackerProvider);
  }

  public static NewsGroupListFilterContract.Presenter providePresenter(GroupFilterSelectionModule instance, ChannelFilterListCommand<NewsGroupChannelListVM> listCommand, ChannelListUIFilter filter, ChannelFilterInteractor interactor, NetworkUtils utils, ScrollHelper scrollHelper, SubscriptionManager subscriptionManager, ScreenAttachTracker tracker) {
    // Throws NullPointerException if providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, filter, interactor, utils, scrollHelper, subscriptionManager, tracker));
  }
}
