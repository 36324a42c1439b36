package ru.gardetra.sbis.notification_ui.data.mapper

/** Интерфейс для преобразования моделей. */
internal fun interface NotificationMapper<Source, Result> {

    /** Преобразует модель. */
    fun map(source: Source): Result
}
