/*
 * Assembles the ChannelFilterListCommand over NewsGroupChannelListVM items from four inputs: the
 * feed filter repository, the group list mapper, the FeedFilterController wrapper and the channel
 * filter interactor. The four Providers are stored at construction and resolved in get(), in
 * constructor order. The resolved values and the stored GroupFilterSelectionModule then go to the
 * static provideListCommand. The mapper and interactor inputs have the same types that the mapper
 * and selection interactor factories in this package return, so this command sits on top of those
 * bindings.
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
 * Factory of {@link GroupFilterSelectionModule#provideListCommand}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.channels.groupfilterselection.GroupFilterSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupFilterSelectionModule_ProvideListCommandFactory implements Factory<ChannelFilterListCommand<NewsGroupChannelListVM>> {
  private final GroupFilterSelectionModule module;

  // Same type that NewsFilterModule.provideRepository returns.
  private final Provider<FeedFilterChannelRepository> repositoryProvider;

  // NewsGroupListFilterMapper, the type that provideNewsPersonListFilterMapper returns in this
  // module.
  private final Provider<NewsGroupListFilterMapper> mapperProvider;

  // Wrapper around FeedFilterController, passed unchanged to the module; the controller itself is
  // not unwrapped here.
  private final Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider;

  // The mapper and presenter factories in this package also take this ChannelFilterInteractor
  // type.
  private final Provider<ChannelFilterInteractor> interactorProvider;

  // Stores the five references only and calls no provider, so building the factory triggers no
  // dependency creation.
  public GroupFilterSelectionModule_ProvideListCommandFactory(GroupFilterSelectionModule module, Provider<FeedFilterChannelRepository> repositoryProvider, Provider<NewsGroupListFilterMapper> mapperProvider, Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider, Provider<ChannelFilterInteractor> interactorProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.feedFilterControllerProvider = feedFilterControllerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChannelFilterListCommand<NewsGroupChannelListVM> get() {
    // Resolves repository, mapper, controller wrapper and interactor in that order. A provider
    // that throws stops the chain before the module is called, and each successful call asks the
    // module for a new command.
    return provideListCommand(module, repositoryProvider.get(), mapperProvider.get(), feedFilterControllerProvider.get(), interactorProvider.get());
  }

  public static GroupFilterSelectionModule_ProvideListCommandFactory create(GroupFilterSelectionModule module, Provider<FeedFilterChannelRepository> repositoryProvider, Provider<NewsGroupListFilterMapper> mapperProvider, Provider<DependencyProvider<FeedFilterController>> feedFilterControllerProvider, Provider<ChannelFilterInteractor> interactorProvider) {
    return new GroupFilterSelectionModule_ProvideListCommandFactory(module, repositoryProvider, mapperProvider, feedFilterControllerProvider, interactorProvider);
  }

  public static ChannelFilterListCommand<NewsGroupChannelListVM> provideListCommand(GroupFilterSelectionModule instance, FeedFilterChannelRepository repository, NewsGroupListFilterMapper mapper, DependencyProvider<FeedFilterController> feedFilterController, ChannelFilterInteractor interactor) {
    // Fails with NullPointerException when the module returns null, keeping the command binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand(repository, mapper, feedFilterController, interactor));
  }
}
