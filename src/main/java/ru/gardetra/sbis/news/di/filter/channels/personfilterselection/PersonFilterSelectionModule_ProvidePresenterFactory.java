/*
 * Assembles the NewsPersonListFilterContract.Presenter for the person filter selection screen from
 * seven inputs: the person list command, the ChannelListUIFilter, the ChannelFilterInteractor,
 * NetworkUtils, a ScrollHelper, a SubscriptionManager and a ScreenAttachTracker. Every input is a
 * Provider resolved only inside get(), so building a presenter is the point where those upstream
 * bindings are first asked for. The module's presenter is null-checked and returned; nothing is
 * cached here.
 */
package ru.gardetra.sbis.news.di.filter.channels.personfilterselection;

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
import ru.gardetra.sbis.news.data.interactor.filter.PersonFilterListCommandImpl;
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker;
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine;
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource;
import ru.gardetra.sbis.news.data.mapper.filter.NewsPersonListFilterMapper;
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository;
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsChannelFilterInteractorImpl;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsPersonFilterSelectionPresenter;
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsPersonListFilterContract;
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.ChannelListMode;
import ru.gardetra.sbis.socnet.generated.FeedFilterController;

/**
 * Factory of {@link PersonFilterSelectionModule#providePresenter}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.channels.personfilterselection.PersonFilterSelectionScope")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonFilterSelectionModule_ProvidePresenterFactory implements Factory<NewsPersonListFilterContract.Presenter> {
  // The module whose providePresenter builds the result. The qualifier metadata above marks that
  // binding with javax.inject.Named, so consumers must request it with the matching name.
  private final PersonFilterSelectionModule module;

  // Typed to NewsPersonChannelListVM, matching the binding supplied by
  // PersonFilterSelectionModule_ProvideListCommandFactory; a list command of another item type
  // would not satisfy it.
  private final Provider<ChannelFilterListCommand<NewsPersonChannelListVM>> listCommandProvider;

  private final Provider<ChannelListUIFilter> filterProvider;

  private final Provider<ChannelFilterInteractor> interactorProvider;

  // NetworkUtils source; the presenter gets whatever instance this Provider returns at the moment
  // get() runs.
  private final Provider<NetworkUtils> utilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Tracker input, matching the ScreenAttachTracker type that
  // PersonFilterSelectionModule_ProvideScreenTracker$myFactory builds from the
  // ScreenLifecycleEngine.
  private final Provider<ScreenAttachTracker> trackerProvider;

  public PersonFilterSelectionModule_ProvidePresenterFactory(PersonFilterSelectionModule module, Provider<ChannelFilterListCommand<NewsPersonChannelListVM>> listCommandProvider, Provider<ChannelListUIFilter> filterProvider, Provider<ChannelFilterInteractor> interactorProvider, Provider<NetworkUtils> utilsProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ScreenAttachTracker> trackerProvider) {
    this.module = module;
    this.listCommandProvider = listCommandProvider;
    this.filterProvider = filterProvider;
    this.interactorProvider = interactorProvider;
    this.utilsProvider = utilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  // Calls all seven providers in argument order on every invocation before the module runs. A
  // provider that throws stops the presenter from being built, and the providers after it are not
  // reached.
  @Override
  public NewsPersonListFilterContract.Presenter get() {
    return providePresenter(module, listCommandProvider.get(), filterProvider.get(), interactorProvider.get(), utilsProvider.get(), scrollHelperProvider.get(), subscriptionManagerProvider.get(), trackerProvider.get());
  }

  // Static wrapper over the constructor, taking the same eight arguments in the same order.
  public static PersonFilterSelectionModule_ProvidePresenterFactory create(PersonFilterSelectionModule module, Provider<ChannelFilterListCommand<NewsPersonChannelListVM>> listCommandProvider, Provider<ChannelListUIFilter> filterProvider, Provider<ChannelFilterInteractor> interactorProvider, Provider<NetworkUtils> utilsProvider, Provider<ScrollHelper> scrollHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ScreenAttachTracker> trackerProvider) {
    return new PersonFilterSelectionModule_ProvidePresenterFactory(module, listCommandProvider, filterProvider, interactorProvider, utilsProvider, scrollHelperProvider, subscriptionManagerProvider, trackerProvider);
  }

  // Lets a component pass already resolved values straight to the module; a null presenter from
  // the module throws NullPointerException via Preconditions.checkNotNullFromProvides.
  public static NewsPersonListFilterContract.Presenter providePresenter(PersonFilterSelectionModule instance, ChannelFilterListCommand<NewsPersonChannelListVM> listCommand, ChannelListUIFilter filter, ChannelFilterInteractor interactor, NetworkUtils utils, ScrollHelper scrollHelper, SubscriptionManager subscriptionManager, ScreenAttachTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listCommand, filter, interactor, utils, scrollHelper, subscriptionManager, tracker));
  }
}
