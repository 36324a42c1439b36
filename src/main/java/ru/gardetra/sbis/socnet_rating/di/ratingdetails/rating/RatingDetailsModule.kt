package ru.gardetra.sbis.socnet_rating.di.ratingdetails.rating

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.ActionType
import ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapper
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingDetailsMapperImpl
import ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails.RatingItemMapper
import ru.gardetra.sbis.socnet_rating.data.repository.RatingDetailsRepository
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data.ActionAuthorListUiFilter
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content.RatingDetailsContentContract
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content.RatingDetailsContentPresenterImpl

/**
 * Dagger-модуль зависимостей, относящихся к деталировке рейтинга пользователя.
 */
@Module
internal class RatingDetailsModule {

    /**
     * Предоставление фильтра списка рейтинга.
     *
     * @param objectUuid идентификатор объект, к которому привязан рейтинг.
     * @param type       тип запрашиваемых действий
     */
    @Provides
    @RatingDetailsScope
    fun provideFilter(
        objectUuid: String,
        type: ActionType
    ): ActionAuthorListUiFilter {
        // Scoped, so the presenter always gets the same filter instance within this component.
        // objectUuid is the bare String bound through ratingUuid(), and type comes from
        // actionType().
        return ActionAuthorListUiFilter(objectUuid, type)
    }

    /**
     * Предоставление команды получения списка рейтингов с пагинацией.
     *
     * @param repository репозиторий деталировки рейтинга
     * @param mapper     маппер данных рейтинга
     */
    @Provides
    @RatingDetailsScope
    fun provideListCommand(
        repository: RatingDetailsRepository,
        mapper: RatingDetailsMapper
    ): BaseListObservableCommand<
            PagedListResult<BaseRatingDetailsItemVM>,
            ActionAuthorListFilter,
            DataRefreshedRatingControllerCallback
            > {
        // The return type must match the presenter's command parameter exactly, including all
        // three type arguments. If one of them changes here, providePresenter must change too, or
        // Dagger will not find the binding.
        return BaseListCommand(repository, mapper)
    }

    /**
     * Предоставление маппера списка рейтинга с пагинацией.
     *
     * @param mapper          маппер рейтинга отдельного пользователя
     */
    @Provides
    @RatingDetailsScope
    fun provideMapper(
        mapper: RatingItemMapper
    ): RatingDetailsMapper {
        // Wraps the per-user item mapper so that it can map a whole page of results. Being scoped,
        // one instance is shared by everything that injects RatingDetailsMapper in this component.
        return RatingDetailsMapperImpl(mapper)
    }

    /**
     * Предоставление [Presenter'а][RatingDetailsContentContract.Presenter] экрана.
     *
     * @param command          команда получения списка рейтингов с пагинацией.
     * @param filterController фильтр списка рейтингов
     * @param manager          менеджер управления подписками через UseCase
     * @param networkUtils     утилита проверки состояния сети
     * @param scrollHelper     хэлпер для обеспечения скролла
     * @param showTitleRatingCounter признак необходимости отображания заголовка
     */
    @Provides
    @RatingDetailsScope
    fun providePresenter(
        command: BaseListObservableCommand<
                PagedListResult<BaseRatingDetailsItemVM>,
                ActionAuthorListFilter,
                DataRefreshedRatingControllerCallback
                >,
        filterController: ActionAuthorListUiFilter,
        manager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper,
        showTitleRatingCounter: Boolean
    ): RatingDetailsContentContract.Presenter {
        // Arguments are passed by position, so their order must follow the constructor of
        // RatingDetailsContentPresenterImpl. showTitleRatingCounter is the only Boolean bound in
        // the graph, which is why no qualifier is needed.
        return RatingDetailsContentPresenterImpl(
            command,
            filterController,
            manager,
            networkUtils,
            scrollHelper,
            showTitleRatingCounter
        )
    }
}
