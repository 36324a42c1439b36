package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of Enabled view
 */
class EnabledCollector(private val view: TextView) : FlowCollector<Boolean> {
    /**
     * emit value - enable view
     */
    override suspend fun emit(value: Boolean) {
        // Every emission assigns isEnabled, even when the value is the same as before.
        view.isEnabled = value
    }
}
