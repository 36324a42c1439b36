package ru.gardetra.sbis.motivation.generated

/**
 * Вью-модель схемы
 *
 */
@androidx.annotation.Keep
data class KpiSchemeViewModel(
    /**
     *  Id схемы
     *
     */
    var id: kotlin.Long = 0L,

    /**
     *  Наименование схемы
     *
     */
    var name: kotlin.String = "",

    /**
     *  Значение
     *
     */
    var value: ValueVariant?= null
)
