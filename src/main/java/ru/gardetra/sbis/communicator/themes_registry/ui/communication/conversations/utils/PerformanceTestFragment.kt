/*
 * Supplies a stand-alone screen with no layout resource, made of one plain red View, and passes
 * taps on its already active navigation tab to ThemeStubFragmentHelper.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.utils

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

class PerformanceTestFragment : Fragment(), ActiveTabOnClickListener {

    override fun onActiveTabClicked(item: NavigationItem) {
        // context is null while the fragment is detached, so a tap then does nothing.
        context?.let { ThemeStubFragmentHelper.onPlaceClicked(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(inflater.context).apply {
            // MATCH_PARENT on both axes makes the red area fill the whole container it is placed
            // in.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.RED)
        }
    }
}
