/*
 * Wires the channel-list filter screen for Dagger in two halves: presentation state (the UI
 * filter, the screen attach tracker and the presenter) and data (the list command, the logical
 * filter interactor and the mappers they use). Channel items become UniversalBindingItem rows
 * through ChannelFilterItemMapper, and an empty-search Boolean becomes an EmptySearchResultVM.
 * Both mappers reach the list command, which the presenter drives together with the shared
 * ChannelListUIFilter. Each of the nine providers is annotated @RootFilterScope, so one component
 * instance builds each object at most once. When NewsModuleConfiguration or its
 * newsFilterConfiguration is null, the search flag falls back to false, and the empty-params
 * factory and icon provider fall back to null.
 */
package ru.gardetra.sbis.news.di.filter.root

import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.info_decl.news.ui.config.NewsModuleConfiguration
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.interactor.filter.LogicalFilterInteractor
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterListCommand
import ru.gardetra.sbis.news.data.interactor.filter.RootFilterListCommandImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource
import ru.gardetra.sbis.news.data.mapper.filter.ChannelTitleMapper
import ru.gardetra.sbis.news.data.mapper.filter.ChannelTitleMapperImpl
import ru.gardetra.sbis.news.data.mapper.filter.EmptySearchResultItemMapper
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapper
import ru.gardetra.sbis.news.data.mapper.filter.LogicalFilterMapperImpl
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterContract
import ru.gardetra.sbis.news.ui.newsfilter.root.content.RootFilterPresenterImpl
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterItemMapper
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.EmptySearchResultVM
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.ChannelItem
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Модуль Dagger для интерфейса фильтра новостей - списка каналов.
 */
@Module
class RootFilterModule {

    // Провайдеры для presentation-state.

    @Provides
    @RootFilterScope
    fun provideUiFilter(): ChannelListUIFilter =
        ChannelListUIFilter(ChannelListMode.MAIN_FILTER_FULL)

    /**
     * The tracker comes from trackAttachScreen with the MAIN_FILTER source. Because the provider
     * is scoped, that call runs at most once per component, and the presenter receives that single
     * tracker.
     */
    @Provides
    @RootFilterScope
    internal fun provideScreenTracker(screenLifecycleEngine: ScreenLifecycleEngine): ScreenAttachTracker =
        screenLifecycleEngine.trackAttachScreen(ScreenSource.MAIN_FILTER)


    /**
     * screenAttachTracker is named but stays in its own position, which is what lets the positional
     * scrollHelper follow it; reordering the constructor parameters breaks this call. The scroll
     * helper must be bound under the "FilterScrollHelper" name; an unqualified binding does not
     * match.
     */
    @Provides
    @RootFilterScope
    internal fun providePresenter(
            listCommand: RootFilterListCommand,
            logicalFilterInteractor: LogicalFilterInteractor,
            filter: ChannelListUIFilter,
            networkUtils: NetworkUtils,
            subscriptionManager: SubscriptionManager,
            screenTracker: ScreenAttachTracker,
            @Named("FilterScrollHelper") scrollHelper: ScrollHelper,
    ): RootFilterContract.Presenter = RootFilterPresenterImpl(
            listCommand,
            logicalFilterInteractor,
            filter,
            networkUtils,
            subscriptionManager,
            screenAttachTracker = screenTracker,
            scrollHelper
    )

    //////////////////////////////////////////////////////
    // Провайдеры для data
    //////////////////////////////////////////////////////

    @Provides
    @RootFilterScope
    internal fun provideLogicalFilterInteractor(
            filterController: DependencyProvider<FeedFilterController>
    ): LogicalFilterInteractor = LogicalFilterInteractor(filterController)

    /**
     * searchInTop is resolved here with a null fallback. If configuration is null, or its
     * newsFilterConfiguration is null, the chain yields null and the command gets false. A present
     * value such as true is passed through unchanged. Dagger matches the two Function parameters
     * by their full generic types, so they bind only to the exact keys provided below.
     */
    @Provides
    @RootFilterScope
    fun provideListCommand(
            feedFilterController: DependencyProvider<FeedFilterController>,
            logicalFilterMapper: LogicalFilterMapper,
            channelItemMapper: Function<ChannelItem, UniversalBindingItem>,
            channelTitleMapper: ChannelTitleMapper,
            emptySearchResultMapper: Function<Boolean, EmptySearchResultVM>,
            configuration: NewsModuleConfiguration?,
    ): RootFilterListCommand = RootFilterListCommandImpl(
            feedFilterController,
            logicalFilterMapper,
            channelItemMapper,
            channelTitleMapper,
            emptySearchResultMapper,
            configuration?.newsFilterConfiguration?.searchInTop ?: false,
    )

    /**
     * Binds under the Function<Boolean, EmptySearchResultVM> key that provideListCommand asks for.
     * The empty-params factory is null whenever the configuration or its filter configuration is
     * missing.
     */
    @Provides
    @RootFilterScope
    fun provideEmptySearchResultItemMapper(
            utils: NetworkUtils,
            configuration: NewsModuleConfiguration?,
    ): Function<Boolean, EmptySearchResultVM> = EmptySearchResultItemMapper(utils, configuration?.newsFilterConfiguration?.emptyParamsFactory)

    @Provides
    @RootFilterScope
    fun provideChannelItemMapper(
            themeContext: SbisThemedContext
    ): Function<ChannelItem, UniversalBindingItem> = ChannelFilterItemMapper(themeContext)

    /**
     * Предоставляет маппер для создания заголовков каналов в списке.
     */
    @Provides
    @RootFilterScope
    fun provideChannelTitleMapper(): ChannelTitleMapper = ChannelTitleMapperImpl()

    /**
     * Предоставляет маппер логических фильтров.
     */
    @Provides
    @RootFilterScope
    fun provideLogicalFilterMapper(
            configuration: NewsModuleConfiguration?,
            themeContext: SbisThemedContext
    ): LogicalFilterMapper =
            LogicalFilterMapperImpl(configuration?.newsFilterConfiguration?.iconProvider, themeContext)
}
