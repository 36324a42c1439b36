/*
 * Lists the actions possible on a folder as singleton objects nested in one interface.
 */
package ru.gardetra.sbis.attachments.models.v2.base.folder

/**
 * Тип действия над папкой.
 */
interface FolderActionType {
    object Remove : FolderActionType
    object Rename : FolderActionType

    object Move : FolderActionType

    object ChangeAccessRights : FolderActionType

    object ViewDetails : FolderActionType
}
