package ru.gardetra.sbis.task_common.additional_fields

/**
 * Значение типо "boolean"
 */
@Deprecated("Переход на CRUD-овый модуль задач")
enum class BooleanValue {

    UNDEFINED,
    TRUE,
    FALSE;

    /**
     * Если значение в данный момент не определено
     */
    val isUndefined: Boolean
        get() = this == UNDEFINED

    /**
     * Преобразовать в boolean
     */
    fun toBoolean(): Boolean? = when (this) {
        // UNDEFINED maps to null, and fromBoolean maps null back, so both conversions round-trip.
        TRUE -> true
        FALSE -> false
        UNDEFINED -> null
    }

    companion object {

        /**
         * Преобразовать из boolean
         */
        fun fromBoolean(value: Boolean?): BooleanValue = when (value) {
            // The else branch only ever receives null.
            true -> TRUE
            false -> FALSE
            else -> UNDEFINED
        }
    }
}
