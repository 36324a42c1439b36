package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Базовое намерение взаимодействия с информацией о работе.
 */
sealed interface WorkInfoIntent {

    /** Намерение на открытие трудовой книжки сотрудника. */
    @ExcludeFromCoverageGenerated
    object ShowRecordBook : WorkInfoIntent

    /** Намерение на открытие документа нетрудоспособности. */
    @ExcludeFromCoverageGenerated
    object OpenDocDrv : WorkInfoIntent
}
