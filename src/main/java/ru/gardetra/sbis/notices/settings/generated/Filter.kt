package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 *  Структура параметров фильтрации
 */
@Keep
data class Filter (
        //  Тип уведомления
        var notificationType: UUID?
)
