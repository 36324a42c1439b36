package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsFilter
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsView

/**
 * Состояние экрана деталей рейтинга.
 *
 * @property filter фильтр рейтинга, по которому грузятся данные.
 * @property header заголовок рейтинга, null пока не загружен.
 */
@Parcelize
data class State(
    val filter: RatingDetailsFilter,
    val header: RatingHeader? = null
) : Parcelable {

    /** Преобразование состояния [State] во входную модель [RatingDetailsView.Model]. */
    fun toModel() = RatingDetailsView.Model(header)
}
