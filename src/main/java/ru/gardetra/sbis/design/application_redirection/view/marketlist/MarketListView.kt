/*
 * MVI contract of the market list: the view renders a Model with the items and emits MarketClicked
 * with the tapped position. Factory builds the view from an Android View.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.application_redirection.view.marketlist.list.MarketDataListItem

interface MarketListView : MviView<MarketListView.Model, MarketListView.Event> {

    sealed interface Event {

        data class MarketClicked(val index: Int) : Event

    }

    data class Model(
        val marketList: List<MarketDataListItem>
    )

    fun interface Factory : (View) -> MarketListView
}
