/*
 * Declares the MVI contract of the filter host header: the model a view renders and the click
 * events it dispatches.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

interface FilterHostView : MviView<FilterHostView.Model, FilterHostView.Event> {

    /**
     * headerTitleStyle has no default, so every Model must pick a Root or Nested style explicitly.
     */
    data class Model(
        val headerTitle: String = "",
        val headerTitleStyle: FilterHostHeaderTitleStyle,
        val isHeaderDoneButtonVisible: Boolean = false,
        val isHeaderResetButtonVisible: Boolean = false,
        val isHeaderBackButtonVisible: Boolean = false
    )

    sealed interface Event {

        /**
         * Events are classes rather than objects, so each click dispatches a fresh instance.
         */
        class BackButtonClick : Event

        class ResetButtonClick : Event

        class DoneButtonClick : Event

    }

    fun interface Factory : (View) -> FilterHostView
}
