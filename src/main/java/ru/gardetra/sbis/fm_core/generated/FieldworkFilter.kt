package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Фильтр полевых заданий
 */
@Keep
data class FieldworkFilter (
    /**
     * Начало диапазона дат
     */
    var dateFrom: Date? = null,

    /**
     * Конец диапазона дат
     */
    var dateTo: Date? = null,

    /**
     * Список идентификаторов заданий
     */
    var uuids: ArrayList<UUID> = ArrayList<UUID>(),

    /**
     * Список идентификаторов облака
     */
    var cloudIds: ArrayList<Long> = ArrayList<Long>(),

    /**
     * Статус
     */
    var fieldworkStatus: FieldworkStatus = FieldworkStatus.IN_WORK,

    /**
     * Очистка старых и перегрузка с сервера
     */
    var forceResync: Boolean = false
)
