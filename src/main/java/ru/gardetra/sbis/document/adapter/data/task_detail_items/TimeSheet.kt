package ru.gardetra.sbis.document.adapter.data.task_detail_items

import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses

/**
 * Объект, содержащий информацию о табеле
 *
 */
class TimeSheet(val regulationWithStatuses: RegulationWithStatuses, val url: String, val token: String?) : BaseDocumentDetails
