/*
 * Builds the ordered task menu from flags: GET_LINK and OPEN_IN_BROWSER are always included, and
 * each other entry is added only when its flag is set.
 */
package ru.gardetra.sbis.tasks.ui.taskdetail.menu

internal class TaskMenuBuilder(
        var withUploadDb: Boolean = false,
        var withDelete: Boolean = false,
        var withImportance: Boolean = false,
        var isMakeImportantInverted: Boolean = false,
        var withApprove: Boolean = false,
        var withAttachFiles: Boolean = false)
{
    fun buildItems(): List<TaskMenuItem> {
        val result = mutableListOf<TaskMenuItem>()

        // isMakeImportantInverted matters only when withImportance is true, and then it selects
        // REMOVE_IMPORTANCE instead of MAKE_IMPORTANT.
        if (withImportance) {
            result += if (isMakeImportantInverted) TaskMenuItem.REMOVE_IMPORTANCE
            else TaskMenuItem.MAKE_IMPORTANT
        }
        result += TaskMenuItem.GET_LINK
        if (withAttachFiles) {
            result += TaskMenuItem.ATTACH
        }
        result += TaskMenuItem.OPEN_IN_BROWSER
        if (withUploadDb) {
            result += TaskMenuItem.UPLOAD_DB
        }
        if (withApprove) {
            result += TaskMenuItem.FOR_APPROVAL
        }

        // DELETE goes last, so with only withDelete set the list is GET_LINK, OPEN_IN_BROWSER,
        // DELETE.
        if (withDelete) {
            result += TaskMenuItem.DELETE
        }

        return result
    }
}
