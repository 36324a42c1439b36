package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

/**
 * Конфигурация блока задач и зарплаты в карточке персоны.
 */
interface TasksAndSalaryConfiguration {

    /** Показывать задачи. */
    val needShowTasks: Boolean

    /** Показывать зарплату. */
    val needShowSalary: Boolean
}
