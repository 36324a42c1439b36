package ru.gardetra.sbis.tasks.card.wizard

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Результат выбора исполнителя, производный от общего класса результатов шагов создания задачи.
 */
internal sealed class ExecutorsSelectionStepResult: TasksCreateStepResult() {

    /**
     * Возвращает коллекцию идентификаторов выбранных участников.
     */
    abstract fun asListIds(): List<UUID>

    /**
     * Результат типа [Contractor] содержит лишь доверительного получателя.
     *
     * @param id идентификатор выбранного участника - доверительного получателя.
     * @param name имя выбранного участник - доверительного получателя.
     */
    @Parcelize
    data class Contractor(val id: UUID, val name: String) : ExecutorsSelectionStepResult() {
        // Always exactly one id, the trusted recipient's. The name is dropped.
        override fun asListIds(): List<UUID> {
            return listOf(id)
        }
    }

    /**
     * Результат типа [Executors] содержит всех выбранных участников без доверительного получателя.
     *
     * @param ids коллекция идентификаторов выбранных участников.
     */
    @Parcelize
    data class Executors(val ids: List<UUID>) : ExecutorsSelectionStepResult() {
        /**
         * Returns the stored list itself, with no copy and no duplicate removal. An empty list
         * stays empty.
         */
        override fun asListIds(): List<UUID> {
            return ids
        }
    }
}
