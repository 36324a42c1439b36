package ru.gardetra.sbis.tasks.feature

/**
 * Режим фрагмента списка задач.
 */
enum class TasksListFragmentMode {
    /** Обычный реестр задач. */
    DEFAULT,

    /** Реестр задач на согласование. */
    TO_APPROVE,

    /** Реестр входящих или исходящих задач. */
    INCOMING_OR_OUTGOING,

    /** Выбор одной задачи. */
    SINGLE_SELECTION,

    /** Выбор одной задачи, альтернативный вид. */
    SINGLE_SELECTION_ALTERNATIVE
}
