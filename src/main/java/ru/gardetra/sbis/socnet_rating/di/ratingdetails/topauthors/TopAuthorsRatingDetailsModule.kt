package ru.gardetra.sbis.socnet_rating.di.ratingdetails.topauthors

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet.generated.RatingController
import ru.gardetra.sbis.socnet_common.util.SocnetErrorHandler
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.TopAuthorsRatingDetailsMapperImpl
import ru.gardetra.sbis.socnet_rating.data.observer.RatingTopAuthorsObserver
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.TopAuthorsRatingDetailsVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentContract
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.content.TopAuthorsRatingDetailsContentPresenter
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Dagger-модуль зависимостей, относящихся к деталировке рейтинга "Активные сотрудники".
 */
@Module
internal class TopAuthorsRatingDetailsModule {

    /**
     * Предоставление [Presenter'а][TopAuthorsRatingDetailsContentContract.Presenter] деталировки рейтинга "Активные сотрудники" в сообщении.
     *
     * @param command       команда получения деталировки рейтинга "Активные сотрудники"
     * @param errorHandler  обработчик ошибок работы с сервером
     * @param objectUuid    UUID объекта к которому привязана деталировка
     */
    @Provides
    @TopAuthorsRatingDetailsScope
    fun providePresenter(
            command: ReadObservableCommand<TopAuthorsRatingDetailsVM>,
            manager: SubscriptionManager,
            objectUuid: String,
            observer: RatingTopAuthorsObserver,
            errorHandler: ErrorHandler<SimpleInformationView.Content>
    ): TopAuthorsRatingDetailsContentContract.Presenter =
            TopAuthorsRatingDetailsContentPresenter(
                    objectUuid,
                    observer,
                    command,
                    manager,
                    errorHandler
            )

    /**
     * Предоставление команды получения деталировки рейтинга "Активные сотрудники".
     *
     * @param repository    репозиторий данных
     * @param mapper        маппер данных рейтинга
     */
    @Provides
    @TopAuthorsRatingDetailsScope
    fun provideReadCommand(
            repository: RatingDetailsRepository,
            mapper: TopAuthorsRatingDetailsMapper
    ): ReadObservableCommand<TopAuthorsRatingDetailsVM> {
        // Reads a single object through the same repository type as the list command. The mapper
        // turns the result into one TopAuthorsRatingDetailsVM rather than a page.
        return ReadCommand(repository, mapper)
    }

    /**
     * Предоставление маппера деталировки рейтинга "Активные сотрудники".
     *
     * @param context       контекст текущей темы
     * @param mapper        маппер рейтинга отдельного пользователя
     * @param ratingStyleFactory    фабрика стилей рейтинга автора сообщения.
     */
    @Provides
    @TopAuthorsRatingDetailsScope
    fun provideRatingDetailsRootMapper(
            context: SbisThemedContext,
            mapper: RatingItemMapper,
            ratingStyleFactory: RatingStyleFactory
    ): TopAuthorsRatingDetailsMapper {
        // Takes the themed context and the style factory from the builder, so the mapped view
        // models follow the current theme and the given rating style.
        return TopAuthorsRatingDetailsMapperImpl(context, mapper, ratingStyleFactory)
    }

    /**
     * Предоставление обработчика ошибки сервера.
     */
    @Provides
    @TopAuthorsRatingDetailsScope
    fun provideErrorHandler(themeContext: SbisThemedContext): ErrorHandler<SimpleInformationView.Content> {
        // Error content is built with the themed context. Scoping gives one handler per component,
        // and the presenter receives it through providePresenter.
        return SocnetErrorHandler(themeContext)
    }

    /**
     * Предоставляют 'подписчика' за объектом деталировки рейтинга "Активные сотрудники".
     *
     * @param controllerProvider Ссылка на поставщика контроллера.
     */
    @Provides
    @TopAuthorsRatingDetailsScope
    fun provideObserver(
            controllerProvider: DependencyProvider<RatingController>
    ): RatingTopAuthorsObserver = RatingTopAuthorsObserver(controllerProvider)
}
