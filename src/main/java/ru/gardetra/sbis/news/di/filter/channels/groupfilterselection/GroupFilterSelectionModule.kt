package ru.gardetra.sbis.news.di.filter.channels.groupfilterselection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand
import ru.gardetra.sbis.news.data.interactor.filter.GroupFilterListCommandImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource
import ru.gardetra.sbis.news.data.mapper.filter.NewsGroupListFilterMapper
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsGroupChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsChannelFilterInteractorImpl
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsGroupFilterSelectionPresenter
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsGroupListFilterContract
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Дагер-модуль экрана выбора сообществ в фильтре новостей
 */
@Module
internal class GroupFilterSelectionModule {
    /**
     * Предоставляет фильтр списков каналов.
     *
     * @return Фильтр для получения списка, задействует режим Сообщества.
     */
    @Provides
    @GroupFilterSelectionScope
    fun provideFilter(): ChannelListUIFilter =
        ChannelListUIFilter(ChannelListMode.SHOW_ON_MAIN_PAGE_GROUPS)

    /**
     * Предоставляет реализацию команды получения списка сообществ.
     *
     * @param repository репозиторий c возможностью получения отфильтрованных списков каналов с сервера.
     * @param mapper замапер, необходимый для преобразования данных в items для RecyclerView.
     * @param feedFilterController контроллер фильтров ленты новостей.
     * @param interactor объект с логикой для взаимодействия с выбранными каналами.
     *
     * @return Реализация команды получения списка сообществ.
     */
    @Provides
    @GroupFilterSelectionScope
    fun provideListCommand(
        repository: FeedFilterChannelRepository,
        mapper: NewsGroupListFilterMapper,
        feedFilterController: DependencyProvider<FeedFilterController>,
        interactor: ChannelFilterInteractor
    ): ChannelFilterListCommand<NewsGroupChannelListVM> =
        GroupFilterListCommandImpl(repository, mapper, feedFilterController, interactor)

    /**
     * Предоставляет mapper для данных, связанных со списками каналов.
     *
     * @param themedContext объект с контекстом и темой.
     * @param interactor объект с логикой для взаимодействия с выбранными каналами.
     *
     * @return Mapper для данных, связанных со списками каналов
     */
    @Provides
    @GroupFilterSelectionScope
    fun provideNewsPersonListFilterMapper(
        themedContext: SbisThemedContext,
        interactor: ChannelFilterInteractor
    ): NewsGroupListFilterMapper =
        NewsGroupListFilterMapper(themedContext, interactor)

    /**
     * Предоставляет презентер списка выбора каналов.
     *
     * @param listCommand Команда, способная получить список каналов с сервера.
     * @param filter      UI фильтр для списков каналов, который содержит режим списка.
     * @param interactor  Интерактор, служащий для взаимодействия со списком выбранных каналов.
     * @param utils Утилита, предоставляющая информацию о состоянии сети.
     * @param scrollHelper Хелпер для работы с прокруткой списка.
     * @param subscriptionManager Объект для подписки на события.
     * @param tracker Объект для оповещения о срабатывании метода жизненного цикла экрана.
     *
     * @return Реализация презентора списка выбора каналов.
     */
    @Provides
    @GroupFilterSelectionScope
    fun providePresenter(
        listCommand: ChannelFilterListCommand<NewsGroupChannelListVM>,
        filter: ChannelListUIFilter,
        interactor: ChannelFilterInteractor,
        utils: NetworkUtils,
        @Named("FilterScrollHelper") scrollHelper: ScrollHelper,
        subscriptionManager: SubscriptionManager,
        tracker: ScreenAttachTracker
    ): NewsGroupListFilterContract.Presenter =
        NewsGroupFilterSelectionPresenter(listCommand, subscriptionManager, filter, interactor, utils, scrollHelper, tracker)

    /**
     * Предоставляет объект для оповещения о срабатывании метода жизненного цикла экрана.
     *
     * @param engine Движок для оповещения о ходе работы жизненного цикла экранов приложения.
     *
     * @return Объект для оповещения о срабатывании метода жизненного цикла экрана.
     */
    @Provides
    @GroupFilterSelectionScope
    internal fun provideScreenTracker(engine: ScreenLifecycleEngine): ScreenAttachTracker =
        engine.trackAttachScreen(ScreenSource.GROUP_FILTER)

    /**
     * Предоставляет интерактор списка выбора каналов.
     *
     * @param provider Провайдер контроллера фильтров ленты новостей.
     *
     * @return Реализация интерактора списка выбора каналов.
     */
    @Provides
    @GroupFilterSelectionScope
    fun provideSelectionInteractor(provider: DependencyProvider<FeedFilterController>): ChannelFilterInteractor =
        NewsChannelFilterInteractorImpl(ChannelListMode.SHOW_ON_MAIN_PAGE_GROUPS, provider)
}
