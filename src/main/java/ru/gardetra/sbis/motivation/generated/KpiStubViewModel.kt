package ru.gardetra.sbis.motivation.generated

/**
 * Вью-модель KPIStub
 *
 */
@androidx.annotation.Keep
data class KpiStubViewModel(
    /**
     *  Текст
     *
     */
    var text: kotlin.String = ""
)
