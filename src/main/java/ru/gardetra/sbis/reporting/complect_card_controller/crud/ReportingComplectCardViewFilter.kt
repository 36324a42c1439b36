package ru.gardetra.sbis.reporting.complect_card_controller.crud

import java.util.UUID

/**
 * Фильтр для получения списка карточки комплекта.
 */
data class ReportingComplectCardViewFilter(
    var uuid: UUID
)
