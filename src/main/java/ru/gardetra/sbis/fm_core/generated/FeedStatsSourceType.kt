package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Тип точки входа на экран статистики. Нужен для корректной настройки отображения периода статистики.
 *
 */
@Keep
enum class FeedStatsSourceType {

    /**
     * С ленты там рфп
     *
     */
    FIELDWORK_FEED,

    /**
     * Отчет со стартового экрана
     *
     */
    WIDGET
}
