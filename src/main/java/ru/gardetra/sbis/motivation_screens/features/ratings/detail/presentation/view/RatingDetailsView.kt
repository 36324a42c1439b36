package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader

/**
 * Вью экрана просмотра детального рейтинга сотрудника.
 */
interface RatingDetailsView : MviView<RatingDetailsView.Model, Event> {

    /**
     * Фабрика для создания [RatingDetailsView].
     */
    fun interface Factory : (View) -> RatingDetailsView

    /**
     * Состояние [RatingDetailsView].
     *
     * @param header рейтинг сотрудника.
     */
    data class Model(
        val header: RatingHeader?,
    )
}
