package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Pairs each current value with a *Previous field for the value before the change. Every field is
 * nullable and defaults to null, so any of them may be absent in a given instance.
 */
@Keep
data class SalaryChange(
        // подразделение
        // Пример: Отдел разработки
        var department: String? = null,
        // прошлое Подразделение
        // Пример: Отдел разработки
        var departmentPrevious: String? = null,
        // должность
        // Пример: Специалист по контролю качества
        var position: String? = null,
        // прошлая Должность
        // Пример: Специалист по контролю качества
        var positionPrevious: String? = null,
        // ставка
        var rate: Double? = null,
        // прошлая Ставка
        var ratePrevious: Double? = null,
        // название графика работы
        // Пример: 5/2, пн.-пт. 8:00-17:00
        var schedule: String? = null,
        // прошлый график работы
        // Пример: 5/2, пн.-пт. 8:00-17:00
        var schedulePrevious: String? = null,
        // Видимость начислений
        var accrualsVisibility: AccrualsVisibilityTypes? = null,
        // начисления
        var accruals: AccrualList? = null,
        // Прошлые начисления
        var accrualsPrevious: AccrualList? = null
)
