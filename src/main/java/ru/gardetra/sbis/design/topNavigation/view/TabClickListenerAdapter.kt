/*
 * Wraps a plain function as a tab click listener, forwarding each clicked item to it and comparing
 * adapters by the wrapped function.
 */
package ru.gardetra.sbis.design.topNavigation.view

import ru.gardetra.sbis.design.tabs.api.SbisTabViewClickListener
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem

private class TabClickListenerAdapter(private val function: (SbisTabsViewItem) -> Unit) : SbisTabViewClickListener {

    override fun invoke(item: SbisTabsViewItem) {
        function(item)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is TabClickListenerAdapter && function == other.function

    /**
     * The hash comes from the same function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
