package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Возможные действия с заданием.
 */
@Parcelize
enum class TaskAction: Parcelable {
    /** Сделать непрочитанным. */
    MAKE_UNREAD,
    /** Сделать прочитанным. */
    MAKE_READED,
    /** открыть диалог с завершёнными стадиями. */
    OPEN_DIALOG_OF_PASSAGES,
    /** Отменить последний переход. */
    UNDO_LAST_TRANSITION,
    /** Переместить в папку. */
    MOVE_TO_FOLDER
}
