package ru.gardetra.sbis.motivation.generated

/**
 * Вью-модель отображения текущей схемы
 *
 */
@androidx.annotation.Keep
data class KpiPerfomanceCurrentSchemeViewModel(
    /**
     *  Процент
     *
     */
    var percent: kotlin.Double?= null,

    /**
     *  Id отображаемой схемы
     *
     */
    var schemeId: kotlin.Long = 0L,

    /**
     *  Название отображаемой схемы
     *
     */
    var schemeName: kotlin.String = ""
)
