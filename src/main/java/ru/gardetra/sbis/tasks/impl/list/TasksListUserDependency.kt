package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Внешняя зависимость.
 */
sealed class TasksListUserDependency {

    /**
     * Идентификатор текущей персоны.
     */
    abstract val ownerFaceUuid: UUID

    /**
     * Есть ли боковая панель.
     */
    abstract val hasSidePanel: Boolean
}
