/*
 * Lists the actions that can be done on a file as singleton objects, which FileState.Default keeps
 * in a set of allowed actions.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

/**
 * Типы действий, доступных над файлом.
 */
interface FileActionType {
    /**
     * This is an interface, not a sealed type, so other code may add actions and a when over these
     * needs an else branch.
     */
    object Remove : FileActionType
    object Rename : FileActionType

    object Open : FileActionType
    object Download : FileActionType

    object DownloadPDFWithStamp : FileActionType

    object ViewAccessRights : FileActionType
    object ChangeAccessRights : FileActionType

    object Move : FileActionType

    object Sign : FileActionType

    object ViewDetails : FileActionType

    object Discuss : FileActionType

    object Share : FileActionType

    object ViewLink : FileActionType

    object ViewRedactions : FileActionType
}
