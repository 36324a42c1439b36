package ru.gardetra.sbis.task_common.data

/**
 * Тип лица.
 */
enum class FaceType {
    /** Сотрудник. */
    PERSON,

    /** Подразделение. */
    UNIT,

    /** Контрагент. */
    CONTRACTOR,

    /** Тип не известен. */
    UNKNOWN
}
