package ru.gardetra.sbis.document.adapter.data.task_detail_items

import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Объект, содержащий информацию о графике отпусков
 *
 */
class VacationSchedule(val regulationWithStatuses: RegulationWithStatuses) : BaseDocumentDetails
