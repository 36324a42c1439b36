package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.data

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter
import ru.gardetra.sbis.socnet.generated.ActionAuthorListFilter
import ru.gardetra.sbis.socnet.generated.ActionType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM

/**
 * Фильтр списка авторов действий рейтинга.
 *
 * @param objectUuid идентификатор объекта, к которому привязан рейтинг.
 * @param type       тип запрашиваемых действий.
 */
class ActionAuthorListUiFilter(
    private val objectUuid: String,
    private val type: ActionType
) : ListFilter() {

    override fun queryBuilder(): ListFilter.Builder<BaseRatingDetailsItemVM, ActionAuthorListFilter> = Builder()

    /**
     * Билдер фильтра запроса авторов: якорем служит последний загруженный автор.
     */
    private inner class Builder : ListFilter.Builder<BaseRatingDetailsItemVM, ActionAuthorListFilter>() {

        override fun build(): ActionAuthorListFilter = ActionAuthorListFilter(
            UUIDUtils.fromString(objectUuid),
            type,
            mDirection,
            mItemsCount,
            (mAnchorModel as? RatingDetailsItemVM)?.anchor,
            mSearchQuery.ifEmpty { null }
        )
    }
}
