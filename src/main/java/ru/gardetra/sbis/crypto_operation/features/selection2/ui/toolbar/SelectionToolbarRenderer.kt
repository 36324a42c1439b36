/*
 * Receives the action list that the controller forwards for display.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar

internal interface SelectionToolbarRenderer {
    fun render(actions: List<SelectionToolbarActionModel>)
}
