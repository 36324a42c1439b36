package ru.gardetra.sbis.communicator.declaration.crm

/**
 * Оценка консультации.
 *
 * @property type тип оценки
 * @property value значение оценки: больше нуля — положительная
 */
data class CrmRateInfoData(
    val type: String,
    val value: Short
)
