package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.UUID

/**
 * [ToolbarParams] - Параметры для отображения панели инструментов.
 */
data class ToolbarParams(
    val toolbarContentParams: ToolbarContentParams,
    val progressVisible: Boolean,
    val uuid: UUID
)
