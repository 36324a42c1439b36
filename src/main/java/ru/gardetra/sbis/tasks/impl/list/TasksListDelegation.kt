package ru.gardetra.sbis.tasks.impl.list

/**
 * Делегирование событий из вьюмодели тасков.
 */
sealed class TasksListDelegation {
    /**
     * Пустое делегирование. Используется, чтобы "сбросить" делегирование.
     */
    object Empty : TasksListDelegation()

    /**
     * Делегирование действия «поделиться».
     * @param action действие, которое выполнится.
     */
    data class Share(
        val action: () -> Unit
    ) : TasksListDelegation()

    /** Показать уведомления об отмене действия.
     * @param name наименование действия.
     * @param action отмена действия.
     */
    data class Cancel(
        val name: String,
        val action: () -> Unit
    ) : TasksListDelegation()
}
