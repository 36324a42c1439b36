package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import android.os.Parcelable

/**
 * Базовый интерфейс для разных видов архитектурных моделей для статистики в календаре.
 */
sealed interface CalendarStatistics : Parcelable {
    /**
     * Базовый хэшкод для любого типа архитектурной модели в рамках текущего персонального календаря
     * необходим для [DiffUtil.Callback.areItemsTheSame]
     */
    fun itemHashCode(): Int
    /**
     * Базовый хэшкод для любого типа архитектурной модели в рамках текущего персонального календаря
     * необходим для [DiffUtil.Callback.areContentsTheSame]
     */
    fun contentHashCode(): Int
}
