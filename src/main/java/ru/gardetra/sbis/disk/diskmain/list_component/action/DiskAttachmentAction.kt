package ru.gardetra.sbis.disk.diskmain.list_component.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Расширение действий над локальными вложениями. */
@Parcelize
enum class DiskAttachmentAction : Parcelable {

    /** Добавить в избранное. */
    ADD_TO_FAVORITES,

    /** Удалить из избранного. */
    DELETE_FROM_FAVORITES,

    /** Добавить в недавние. */
    ADD_TO_RECENT,

    /** Удалить из недавних. */
    DELETE_FROM_RECENT,

    /** Удалить окончательно. */
    DELETE_PERMANENTLY,

    /** Восстановить. */
    RECOVER,

    /** Вырезать. */
    CUT
}
