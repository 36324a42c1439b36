/*
 * MVI view contract for the badge list: it renders a Model wrapping the item list, emits Event
 * values, and is built from an Android View by Factory.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListVM

interface ActualBadgeListView : MviView<ActualBadgeListView.Model, Event> {

    data class Model(
        val items: List<ActualBadgeListVM>
    )

    fun interface Factory : (View) -> ActualBadgeListView
}
