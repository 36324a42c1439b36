package ru.gardetra.sbis.tasks.impl

/**
 * isInternal is false only for EXTERNAL. TO_APPROVE and INCOMING_OR_OUTGOING count as internal.
 */
enum class TasksEnvironment(val isInternal: Boolean) {
    /**
     * Задачи, исполнение и постановка которых происходит в рамках одной организации.
     */
    INTERNAL(true),

    /**
     * Внешние задачи, постановщики или получатели которых - организации-клиенты.
     */
    EXTERNAL(false),

    /**
     * Раздел задач "На согласование".
     */
    TO_APPROVE(true),

    /**
     * Раздел задач "От клиентов" / "Исходящие".
     */
    INCOMING_OR_OUTGOING(true)
}
