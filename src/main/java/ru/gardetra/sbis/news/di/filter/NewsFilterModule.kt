package ru.gardetra.sbis.news.di.filter

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepository
import ru.gardetra.sbis.news.data.repository.FeedFilterChannelRepositoryImpl
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelListUIFilter
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.SocnetService
import ru.gardetra.sbis.socnet_common.data.SocnetEventServiceSubscriber
import ru.gardetra.sbis.socnet_common.util.SocnetScrollHelperFactory

/**
 * Дагер-модуль для предоставления данных, общих для всех внутренних модулей
 */
@Module
internal class NewsFilterModule {
    /**
     * Предоставляет контроллер фильтров ленты новостей.
     *
     * @param provider Провайдер [SocnetService].
     *
     * @return Провайдер [FeedFilterController].
     */
    @Provides
    @NewsFilterScope
    fun provideController(provider: DependencyProvider<SocnetService>): DependencyProvider<FeedFilterController> =
        DependencyProvider.create { provider.get().feedFilterController }

    /**
     * Предоставляет реализацию интерфейса подписчика сервиса событий.
     *
     * @return Экземпляр [SocnetEventServiceSubscriber].
     */
    @Provides
    @NewsFilterScope
    fun provideEventManagerSubscriber(): EventManagerServiceSubscriber = SocnetEventServiceSubscriber()

    /**
     * Предоставляет репозиторий, возвращающий списки каналов.
     *
     * @param controller контроллер фильтров ленты новостей.
     * @param filter UI фильтр для списков каналов, который содержит режим списка.
     *
     * @return Реализация репозитория, работающая с фильтрами списков каналов.
     */
    @Provides
    @NewsFilterScope
    fun provideRepository(
        controller: DependencyProvider<FeedFilterController>,
        filter: ChannelListUIFilter
    ): FeedFilterChannelRepository =
        FeedFilterChannelRepositoryImpl(controller, filter.mode)

    /**
     * Предоставляет хелпер для работы с прокруткой списков в рамках фильтра новостей.
     *
     * @param context контекст для создания хелпера.
     *
     * @return Реализация скролл-хелпера, пригодная для использования в рамках фильтра новостей.
     */
    @Provides
    @Named("FilterScrollHelper")
    @NewsFilterScope
    fun provideScrollHelper(context: Context): ScrollHelper =
        SocnetScrollHelperFactory.create(context)

    /**
     * Предоставляет объект для подписки сущности на события.
     *
     * @param subscriber Реализация [EventManagerServiceSubscriber]
     *
     * @return Объект для подписки сущности на события.
     */
    @Provides
    @NewsFilterScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)
}
