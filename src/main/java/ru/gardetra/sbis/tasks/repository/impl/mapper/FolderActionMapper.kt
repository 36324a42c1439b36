/*
 * Converts folder swipe-menu actions between the generated FolderActions enum and the declared
 * FolderAction enum, pairing the six constants by identical name in each direction. FolderMapper
 * uses both directions for a folder's action list.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FolderAction
import ru.gardetra.sbis.tasks.generated.FolderActions

/**
 * Мапер [FolderActions] → [FolderAction]
 */
internal class FolderActionMapper : BaseMapper<FolderActions, FolderAction>() {

    override fun map(actions: FolderActions): FolderAction {
        // With no else branch, a constant added to FolderActions stops compiling here until it
        // gets a matching FolderAction.
        return when (actions) {
            FolderActions.CREATE -> FolderAction.CREATE
            FolderActions.RENAME -> FolderAction.RENAME
            FolderActions.MOVE -> FolderAction.MOVE
            FolderActions.REASSIGN -> FolderAction.REASSIGN
            FolderActions.CANCEL_REASSIGN -> FolderAction.CANCEL_REASSIGN
            FolderActions.REMOVE -> FolderAction.REMOVE
        }
    }

    class ToController : BaseMapper<FolderAction, FolderActions>() {

        override fun map(action: FolderAction): FolderActions {
            // A constant added to FolderAction likewise needs a branch here before this compiles.
            return when (action) {
                FolderAction.CREATE -> FolderActions.CREATE
                FolderAction.RENAME -> FolderActions.RENAME
                FolderAction.MOVE -> FolderActions.MOVE
                FolderAction.REASSIGN -> FolderActions.REASSIGN
                FolderAction.CANCEL_REASSIGN -> FolderActions.CANCEL_REASSIGN
                FolderAction.REMOVE -> FolderActions.REMOVE
            }
        }

    }

}
