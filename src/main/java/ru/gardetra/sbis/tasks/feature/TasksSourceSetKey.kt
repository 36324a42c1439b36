package ru.gardetra.sbis.tasks.feature

import kotlinx.parcelize.Parcelize

/**
 * Ключ исходного набора задач.
 *
 * @see [SourceSetKey]
 */
@Parcelize
object TasksSourceSetKey : SourceSetKey() {

    /**
     * Ключ модуля.
     */
    override val moduleKey: String
        get() = "Tasks"
}
