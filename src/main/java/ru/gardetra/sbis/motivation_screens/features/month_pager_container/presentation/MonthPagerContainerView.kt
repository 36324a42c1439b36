package ru.gardetra.sbis.motivation_screens.features.month_pager_container.presentation

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Вью месячного пейджера.
 */
interface MonthPagerContainerView : MviView<MonthPagerContainerView.Model, Event> {

    /** Модель вью. */
    data class Model(val swipeBackIsEnabled: Boolean)

    /**
     * Фабрика создания вью из вью иерархии экрана.
     */
    fun interface Factory : (View) -> MonthPagerContainerView
}
