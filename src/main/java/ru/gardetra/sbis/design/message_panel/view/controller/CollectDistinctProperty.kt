package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KMutableProperty0

/**
 * Sets distinct values of the flow to the property
 */
private fun MessagePanelViewController.collectDistinctProperty(flow: Flow<Boolean>, property: KMutableProperty0<Boolean>) {
    // Sets only on change: emitting true, true, false sets the property twice.
    flow.distinctUntilChanged().launchCollect { property.set(it) }
}
