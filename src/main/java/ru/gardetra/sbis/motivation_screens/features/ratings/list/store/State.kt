package ru.gardetra.sbis.motivation_screens.features.ratings.list.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.ratings.list.data.RatingsListFilter
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView

/**
 * Состояние [Store'а][RatingsListStore].
 *
 * @param filter                данные фильтра для контроллера списка
 * @param swipeBackIsEnabled    признак, что свайпы назад включены
 */
@Parcelize
data class State(
    val filter: RatingsListFilter,
    val swipeBackIsEnabled: Boolean
) : Parcelable {

    /** @SelfDocumented */
    fun toModel() = RatingsListView.Model(filter.toControllerFilter(), swipeBackIsEnabled)
}
