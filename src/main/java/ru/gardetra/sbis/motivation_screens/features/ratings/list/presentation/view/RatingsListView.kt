/*
 * Contract for the ratings list view: it renders a Model that holds the list filter and a
 * swipe-back flag, and it emits Event values.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation.generated.RatingListFilter

/**
 * Вью экрана списка рейтингов
 */
interface RatingsListView: MviView<RatingsListView.Model, Event> {

    data class Model(
        val filter: RatingListFilter,
        val swipeBackEnabled: Boolean
    )

    fun interface Factory : (View) -> RatingsListView
}
