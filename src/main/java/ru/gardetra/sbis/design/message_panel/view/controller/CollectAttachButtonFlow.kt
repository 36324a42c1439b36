package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow without handling its values
 */
private fun MessagePanelViewController.collectAttachButtonFlow(flow: Flow<*>) {
    // Values are dropped; only the collection itself matters here.
    flow.launchCollect { }
}
