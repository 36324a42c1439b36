/*
 * Lists the actions available on a task, including paired values that set or clear the read and
 * pinned states.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
enum class ActionsOnTask {
    MAKE_UNREAD,
    MAKE_READED,
    OPEN_DIALOG_OF_PASSAGES,
    UNDO_LAST_TRANSITION,
    MOVE_TO_FOLDER,
    DO_DELETE,
    COPY_LINK,
    MAKE_PINNED,
    MAKE_UNPINNED,
    UNASSIGN_FROM_DIALOG
}
