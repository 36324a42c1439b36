/*
 * Supplies the ChannelFilterInteractor for the person filter selection graph by passing a
 * DependencyProvider of FeedFilterController to
 * PersonFilterSelectionModule.provideSelectionInteractor. The same interactor type is an input to
 * the list command, mapper and presenter factories, so this factory is where that shared
 * dependency is made. The DependencyProvider is pulled only inside get(), the module result is
 * null-checked, and nothing is cached here.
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
 * Factory of {@link PersonFilterSelectionModule#provideSelectionInteractor}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.channels.personfilterselection.PersonFilterSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonFilterSelectionModule_ProvideSelectionInteractorFactory implements Factory<ChannelFilterInteractor> {
  // Module whose provideSelectionInteractor is called on every get().
  private final PersonFilterSelectionModule module;

  // A Provider of a DependencyProvider: get() on it yields the wrapper, and the wrapper, not the
  // FeedFilterController, is what the module receives.
  private final Provider<DependencyProvider<FeedFilterController>> providerProvider;

  public PersonFilterSelectionModule_ProvideSelectionInteractorFactory(PersonFilterSelectionModule module, Provider<DependencyProvider<FeedFilterController>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  // Every call builds a new interactor through the module. The list command, mapper and presenter
  // share one interactor only if the component caches this binding.
  @Override
  public ChannelFilterInteractor get() {
    return provideSelectionInteractor(module, providerProvider.get());
  }

  // Static form of the constructor for the wiring component.
  public static PersonFilterSelectionModule_ProvideSelectionInteractorFactory create(PersonFilterSelectionModule module, Provider<DependencyProvider<FeedFilterController>> providerProvider) {
    return new PersonFilterSelectionModule_ProvideSelectionInteractorFactory(module, providerProvider);
  }

  // Direct path for a caller that already holds the wrapper; a null interactor from the module
  // throws NullPointerException.
  public static ChannelFilterInteractor provideSelectionInteractor(PersonFilterSelectionModule instance, DependencyProvider<FeedFilterController> provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionInteractor(provider));
  }
}
