package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Действия c папками задач в свайпе.
 */
@Keep
enum class FolderActions {
    /**
     * Действие переместить в папку.
     */
    MOVE,

    /**
     * Действие переименовать папку.
     */
    RENAME,

    /**
     * Действие создать папку.
     */
    CREATE,

    /**
     * Действие удалить папку.
     */
    REMOVE,

    /**
     * Действие переназначить задачи.
     */
    REASSIGN,

    /**
     * Действие прекратить переназначение задач.
     */
    CANCEL_REASSIGN,
}
