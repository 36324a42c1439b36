/*
 * Bridges MarketListBinding and MVIKotlin: row clicks are dispatched as MarketClicked with their
 * position, and each Model's marketList is pushed to the binding.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.application_redirection.view.marketlist.MarketListView.Event
import ru.gardetra.sbis.design.application_redirection.view.marketlist.MarketListView.Event.MarketClicked
import ru.gardetra.sbis.design.application_redirection.view.marketlist.MarketListView.Model

internal class MarketListViewImpl(private val viewBinding: MarketListBinding) :
    BaseMviView<Model, Event>(), MarketListView {

    init {
        viewBinding.setOnItemClickListener { position ->
            dispatch(MarketClicked(position))
        }
    }

    override val renderer: ViewRenderer<Model> = diff {
        // The diff renderer calls setMarketList on the first render and then only when marketList
        // changes.
        diff(get = Model::marketList, set = viewBinding::setMarketList)
    }
}
