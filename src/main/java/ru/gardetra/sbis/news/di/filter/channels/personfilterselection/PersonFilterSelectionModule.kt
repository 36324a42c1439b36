package ru.gardetra.sbis.news.di.filter.channels.personfilterselection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.interactor.filter.ChannelFilterListCommand
import ru.gardetra.sbis.news.data.interactor.filter.PersonFilterListCommandImpl
import ru.gardetra.sbis.news.data.lifecycle.ScreenAttachTracker
import ru.gardetra.sbis.news.data.lifecycle.ScreenLifecycleEngine
import ru.gardetra.sbis.news.data.lifecycle.ScreenSource
import ru.gardetra.sbis.news.data.mapper.filter.NewsPersonListFilterMapper
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.ChannelFilterInteractor
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsChannelFilterInteractorImpl
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsPersonFilterSelectionPresenter
import ru.gardetra.sbis.news.ui.newsfilter.channels.content.NewsPersonListFilterContract
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.ChannelListMode
import ru.gardetra.sbis.socnet.generated.FeedFilterController

/**
 * Дагер-модуль экрана выбора сотрудников в фильтре новостей
 */
@Module
internal class PersonFilterSelectionModule {
    /**
     * Предоставляет фильтр списков каналов.
     *
     * @return Фильтр для получения списка, задействует режим Люди.
     */
    @Provides
    @PersonFilterSelectionScope
    fun provideFilter(): ChannelListUIFilter =
        ChannelListUIFilter(ChannelListMode.SHOW_ON_MAIN_PAGE_HUMAN)

    /**
     * Предоставляет реализацию команды получения списка сотрудников.
     *
     * @param repository репозиторий c возможностью получения отфильтрованных списков каналов с сервера.
     * @param mapper замапер, необходимый для преобразования данных в items для RecyclerView.
     * @param feedFilterController контроллер фильтров ленты новостей.
     * @param interactor объект с логикой для взаимодействия с выбранными каналами.
     *
     * @return Реализация команды получения списка сотрудников.
     */
    @Provides
    @PersonFilterSelectionScope
    fun provideListCommand(
        repository: FeedFilterChannelRepository,
        mapper: NewsPersonListFilterMapper,
        feedFilterController: DependencyProvider<FeedFilterController>,
        interactor: ChannelFilterInteractor
    ): ChannelFilterListCommand<NewsPersonChannelListVM> =
        PersonFilterListCommandImpl(repository, mapper, feedFilterController, interactor)

    /**
     * Предоставляет mapper для данных, связанных со списками каналов.
     *
     * @param themedContext объект с контекстом и темой.
     * @param interactor объект с логикой для взаимодействия с выбранными каналами.
     *
     * @return Mapper для данных, связанных со списками каналов
     */
    @Provides
    @PersonFilterSelectionScope
    fun provideNewsPersonListFilterMapper(
        themedContext: SbisThemedContext,
        interactor: ChannelFilterInteractor
    ): NewsPersonListFilterMapper =
        NewsPersonListFilterMapper(themedContext, interactor)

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
    @PersonFilterSelectionScope
    fun providePresenter(
        listCommand: ChannelFilterListCommand<NewsPersonChannelListVM>,
        filter: ChannelListUIFilter,
        interactor: ChannelFilterInteractor,
        utils: NetworkUtils,
        @Named("FilterScrollHelper") scrollHelper: ScrollHelper,
        subscriptionManager: SubscriptionManager,
        tracker: ScreenAttachTracker
    ): NewsPersonListFilterContract.Presenter =
        NewsPersonFilterSelectionPresenter(listCommand, subscriptionManager, filter, interactor, utils, scrollHelper, tracker)

    /**
     * Предоставляет объект для оповещения о срабатывании метода жизненного цикла экрана.
     *
     * @param engine Движок для оповещения о ходе работы жизненного цикла экранов приложения.
     *
     * @return Объект для оповещения о срабатывании метода жизненного цикла экрана.
     */
    @Provides
    @PersonFilterSelectionScope
    internal fun provideScreenTracker(engine: ScreenLifecycleEngine): ScreenAttachTracker =
        engine.trackAttachScreen(ScreenSource.HUMAN_FILTER)

    /**
     * Предоставляет интерактор списка выбора каналов.
     *
     * @param provider Провайдер контроллера фильтров ленты новостей.
     *
     * @return Реализация интерактора списка выбора каналов.
     */
    @Provides
    @PersonFilterSelectionScope
    fun provideSelectionInteractor(provider: DependencyProvider<FeedFilterController>): ChannelFilterInteractor =
        NewsChannelFilterInteractorImpl(ChannelListMode.SHOW_ON_MAIN_PAGE_HUMAN, provider)
}
