/*
 * Gives an extension a mutable flow to back panelActions; it starts empty, so the panel has no
 * actions to show yet.
 */
@file:JvmName("DocCardActionPanelExtensionKt")

package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import kotlinx.coroutines.flow.MutableStateFlow

fun DocCardActionPanelExtension.createMutablePanelActionsFlow(): MutableStateFlow<List<DocCardActionPanelElement>> {
    return MutableStateFlow(emptyList())
}
