package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Тип сотрудника.
 */
@Keep
enum class EmploymentType {
    /**
     * Основное место работы.
     */
    MAIN,

    /**
     * Внешний совместитель.
     */
    EXTERNAL_PART,

    /**
     * Внутренний совместитель.
     */
    INTERNAL_PART,

    /**
     * Работающий по гражданско-правовому договору.
     */
    CIVIL,

    /**
     * Declared last, so adding constants before it changes its ordinal 4.
     */
    REC
}
