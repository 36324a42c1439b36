/*
 * Supplies the LogicalFilterInteractor for RootFilterScope from the FeedFilterController wrapped
 * in a DependencyProvider. Each get() resolves that wrapper and passes it with the module to the
 * static provideLogicalFilterInteractor$my. That method calls the module method of the same name
 * and rejects a null result. The interactor type is one of the inputs of the presenter factory in
 * this package. That factory also takes the list command, which is built from the same kind of
 * controller wrapper.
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
 * Factory of {@link RootFilterModule#provideLogicalFilterInteractor$my}.
 */
@ScopeMetadata("ru.gardetra.sbis.news.di.filter.root.RootFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootFilterModule_ProvideLogicalFilterInteractor$myFactory implements Factory<LogicalFilterInteractor> {
  // Module whose provideLogicalFilterInteractor$my builds the interactor.
  private final RootFilterModule module;

  // Same DependencyProvider<FeedFilterController> type as the list command factory's
  // feedFilterControllerProvider, so the interactor and the list command reach one controller only
  // if the component binds a single wrapper.
  private final Provider<DependencyProvider<FeedFilterController>> filterControllerProvider;

  public RootFilterModule_ProvideLogicalFilterInteractor$myFactory(RootFilterModule module, Provider<DependencyProvider<FeedFilterController>> filterControllerProvider) {
    this.module = module;
    this.filterControllerProvider = filterControllerProvider;
  }

  // Resolves the wrapper and builds a new interactor on every call; the factory keeps neither.
  @Override
  public LogicalFilterInteractor get() {
    return provideLogicalFilterInteractor$my(module, filterControllerProvider.get());
  }

  // Static counterpart of the constructor, with the same argument order.
  public static RootFilterModule_ProvideLogicalFilterInteractor$myFactory create(RootFilterModule module, Provider<DependencyProvider<FeedFilterController>> filterControllerProvider) {
    return new RootFilterModule_ProvideLogicalFilterInteractor$myFactory(module, filterControllerProvider);
  }

  // Throws a NullPointerException when the module returns null; component code that already holds
  // a wrapper can call this directly without a factory instance.
  public static LogicalFilterInteractor provideLogicalFilterInteractor$my(RootFilterModule instance, DependencyProvider<FeedFilterController> filterController) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogicalFilterInteractor$my(filterController));
  }
}
