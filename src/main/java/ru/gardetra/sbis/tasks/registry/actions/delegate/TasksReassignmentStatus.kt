package ru.gardetra.sbis.tasks.registry.actions.delegate

import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Статус перепоручения тасков.
 *
 * @see TasksReassignmentStatus
 */
sealed class TasksReassignmentStatus {

    /**
     * Обозначает что тасы не перепоручены.
     */
    object NotDelegated: TasksReassignmentStatus()

    /**
     * Обозначает что тасы перепоручены агенту.
     *
     * @property personData данные об агенте
     * @property fullName полное имя агента
     */
    data class Delegated(val personData: PersonData, val fullName: String): TasksReassignmentStatus()
}
