package ru.gardetra.sbis.calendar.eventcards.data

/**
 * Информация о контрагенте для выездной работы
 */
internal data class PeriodicityOffsiteWorkCompanyInfoItem(
        val id: Long,
        val name: String,
        val address: String?
)
