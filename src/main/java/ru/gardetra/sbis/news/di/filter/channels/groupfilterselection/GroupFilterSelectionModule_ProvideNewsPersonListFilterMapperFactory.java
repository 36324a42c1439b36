/*
 * Produces NewsGroupListFilterMapper values through the module method
 * provideNewsPersonListFilterMapper, feeding it an SbisThemedContext and a
 * ChannelFilterInteractor. Both arrive as Providers and are resolved in get(), themed context
 * first. The stored module and both values then reach the static method of the same name, which
 * rejects a null mapper. The list command factory in this package takes this mapper type as one of
 * its inputs.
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
 * Factory of {@link GroupFilterSelectionModule#provideNewsPersonListFilterMapper}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.channels.groupfilterselection.GroupFilterSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory implements Factory<NewsGroupListFilterMapper> {
  // Module holding the method that builds the mapper.
  private final GroupFilterSelectionModule module;

  // Themed context given to the mapper; it is resolved anew on each get().
  private final Provider<SbisThemedContext> themedContextProvider;

  // Interactor of the same type that the list command and presenter factories also receive.
  private final Provider<ChannelFilterInteractor> interactorProvider;

  // Keeps the module and both providers without resolving either.
  public GroupFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory(GroupFilterSelectionModule module, Provider<SbisThemedContext> themedContextProvider, Provider<ChannelFilterInteractor> interactorProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewsGroupListFilterMapper get() {
    // The themed context is fetched before the interactor, and each call builds a new mapper via
    // the module.
    return provideNewsPersonListFilterMapper(module, themedContextProvider.get(), interactorProvider.get());
  }

  // Static alternative to the constructor, taking identical arguments.
  public static GroupFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory create(GroupFilterSelectionModule module, Provider<SbisThemedContext> themedContextProvider, Provider<ChannelFilterInteractor> interactorProvider) {
    return new GroupFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory(module, themedContextProvider, interactorProvider);
  }

  public static NewsGroupListFilterMapper provideNewsPersonListFilterMapper(GroupFilterSelectionModule instance, SbisThemedContext themedContext, ChannelFilterInteractor interactor) {
    // A null mapper from the module surfaces here as a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsPersonListFilterMapper(themedContext, interactor));
  }
}
