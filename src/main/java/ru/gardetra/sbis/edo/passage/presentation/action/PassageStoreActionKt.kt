/*
 * Maps a faces-selection outcome onto the matching store action, so the selected faces reach the
 * store as executors.
 */
@file:JvmName("PassageStoreActionKt")

package ru.gardetra.sbis.edo.passage.presentation.action

import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent

internal fun EdoFacesSelectionEvent.toStoreAction(): PassageStoreAction = when (this) {
    is EdoFacesSelectionEvent.Success -> PassageStoreAction.OnExecutorSelectionSuccess(faces)
    is EdoFacesSelectionEvent.Cancelled -> PassageStoreAction.OnExecutorSelectionCancel
}
