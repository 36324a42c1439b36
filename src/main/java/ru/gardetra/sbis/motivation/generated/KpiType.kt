package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
enum class KpiType {
    /** Основной контейнер. */
    KPI,

    /** Список зависимых показателей. */
    DEPENDENT_INDICATORS_DETAILS,

    /** Список документов. */
    DOCUMENT_DETAILS,

    /** Список задач. */
    TASKS_DETAILS,

    /** Список показателей эффективности. */
    EFFICIENCY_DETAILS,

    /** Динамика значений. */
    VALUE_DYNAMICS,

    /** Список записей эффективности. */
    EFFICIENCY_DYNAMICS,

    /** Неизвестный тип показателей. */
    UNDEFINED;
}
