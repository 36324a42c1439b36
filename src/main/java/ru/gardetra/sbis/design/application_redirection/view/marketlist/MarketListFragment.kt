/*
 * Hosts the market list. onCreate creates the controller, which waits for the view lifecycle.
 * onCreateView returns the binding root, whose tag lets the controller's factory recover the
 * binding.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Фрагмент, предоставляющий список доступных для перехода магазинов приложений.
 */
internal class MarketListFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is not stored in a field.
        MarketListController(this) { view -> MarketListViewImpl(MarketListBinding.bind(view)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        MarketListBinding.inflate(inflater).root

    companion object {
        const val TAG = "MarketListFragment.tag"
        fun newInstance() = MarketListFragment()
    }
}
