/*
 * Declares the view operations for UI items: building an item's view wired to a shared action
 * flow, rotating it and enabling it, and measuring the insets that a list of items reserves.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction

internal interface UiItemViewFactory {

    fun applyRotation(uiItem: UiItem, view: View, angle: Double)

    fun setViewEnabled(
        uiItem: UiItem,
        view: View,
        id: String,
        enabled: Boolean
    )

    fun createView(
        container: ViewGroup,
        uiItem: UiItem,
        mutableActionFlow: MutableSharedFlow<UiItemAction>
    ): View

    fun measureReservedInsets(
        uiItems: List<UiItem>,
        context: Context
    ): MapReservedInsets
}
