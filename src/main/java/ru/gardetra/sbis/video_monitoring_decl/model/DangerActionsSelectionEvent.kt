package ru.gardetra.sbis.video_monitoring_decl.model

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Утилитарный класс для хранения информации о выбранных метках и периоде.
 *
 * @property receiverId Идентификатор получателя события
 * @property selectedMarks Выбранные метки
 * @property period Выбранный период
 */
data class DangerActionsSelectionEvent(
    val receiverId: String,
    var selectedMarks: Collection<Int>,
    var period: DatePeriod? = null,
)
