package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Reordering these constants changes their ordinal() values and compareTo results.
 */
@Keep
enum class StageOfTaskCreation {
    /**
     * Окно редактирования
     */
    EDIT_WINDOW,

    /**
     * Выбор ответственного
     */
    EXECUTOR_SELECTION,

    /**
     * Выбор соисполнителей
     */
    CONTRACTOR_SELECTION

}
