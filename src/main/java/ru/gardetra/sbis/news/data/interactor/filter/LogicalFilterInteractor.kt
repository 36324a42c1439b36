package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.socnet.generated.FeedFilterController
import ru.gardetra.sbis.socnet.generated.FilterType

/**
 * Интерактор применения фильтра ленты новостей: канала или логического фильтра.
 *
 * @param filterController контроллер фильтра ленты.
 */
internal class LogicalFilterInteractor(
    private val filterController: DependencyProvider<FeedFilterController>
) : BaseInteractor() {

    /**
     * Применить фильтр по каналу [channelUuid].
     */
    fun applyFilterChannel(channelUuid: UUID): Completable =
        Completable.fromAction { filterController.get().setChannel(channelUuid) }
            .compose(completableBackgroundSchedulers)

    /**
     * Применить логический фильтр [type].
     */
    fun applyLogicalFilter(type: FilterType): Completable =
        Completable.fromAction { filterController.get().setLogicalFilter(type) }
            .compose(completableBackgroundSchedulers)
}
