package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data

import java.util.UUID

import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Параметры фильтрации схем расчета показателей.
 * @property personUuid Uuid сотрудника
 * @property period Месяц
 * @property scheme Выбранная схема
 */
internal data class KpiSchemeFilter(
    val personUuid: UUID,
    val period: Period,
    val scheme: Long?
)
