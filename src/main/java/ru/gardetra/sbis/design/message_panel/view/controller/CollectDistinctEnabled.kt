/*
 * Mirrors a Boolean flow onto the TextView's enabled state, collected through the controller's
 * launchCollect.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Enabled textView flow collector
 */
private fun MessagePanelViewController.collectDistinctEnabled(flow: Flow<Boolean>, textView: TextView) {
    // Only changes get through: true, true, false sets isEnabled to true, then false.
    flow.distinctUntilChanged().launchCollect { textView.isEnabled = it }
}
