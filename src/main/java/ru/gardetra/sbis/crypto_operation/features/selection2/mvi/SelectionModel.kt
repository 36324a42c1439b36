/*
 * Bundles the selection screen to show and its toolbar model into one data class value that
 * implements Model.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Model
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarModel

internal data class SelectionModel(
    val screen: SelectionScreen,
    val toolbar: SelectionToolbarModel,
) : Model
