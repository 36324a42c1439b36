/*
 * Supplies the NewsPersonListFilterMapper for the person filter selection graph by handing a
 * themed context and a ChannelFilterInteractor to
 * PersonFilterSelectionModule.provideNewsPersonListFilterMapper. Both inputs are pulled from their
 * Providers only inside get(), in that order, and the module result is rejected if null. No built
 * mapper is kept here, so reuse within one scope relies on the component caching this factory.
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
 * Factory of {@link PersonFilterSelectionModule#provideNewsPersonListFilterMapper}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.channels.personfilterselection.PersonFilterSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory implements Factory<NewsPersonListFilterMapper> {
  private final PersonFilterSelectionModule module;

  // Source of the SbisThemedContext passed to the mapper; the factory never stores the context
  // itself, only this Provider.
  private final Provider<SbisThemedContext> themedContextProvider;

  // The same ChannelFilterInteractor binding also feeds the list command and presenter factories.
  // Whether they all share one interactor depends on the component caching that binding.
  private final Provider<ChannelFilterInteractor> interactorProvider;

  public PersonFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory(PersonFilterSelectionModule module, Provider<SbisThemedContext> themedContextProvider, Provider<ChannelFilterInteractor> interactorProvider) {
    this.module = module;
    this.themedContextProvider = themedContextProvider;
    this.interactorProvider = interactorProvider;
  }

  // Each call asks both providers and the module anew; two calls give two mappers unless the
  // module itself returns a shared one.
  @Override
  public NewsPersonListFilterMapper get() {
    return provideNewsPersonListFilterMapper(module, themedContextProvider.get(), interactorProvider.get());
  }

  // Static form of the constructor, used when the component wires this binding.
  public static PersonFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory create(PersonFilterSelectionModule module, Provider<SbisThemedContext> themedContextProvider, Provider<ChannelFilterInteractor> interactorProvider) {
    return new PersonFilterSelectionModule_ProvideNewsPersonListFilterMapperFactory(module, themedContextProvider, interactorProvider);
  }

  // Direct path for callers that already hold both inputs; Preconditions.checkNotNullFromProvides
  // throws NullPointerException on a null mapper.
  public static NewsPersonListFilterMapper provideNewsPersonListFilterMapper(PersonFilterSelectionModule instance, SbisThemedContext themedContext, ChannelFilterInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsPersonListFilterMapper(themedContext, interactor));
  }
}
