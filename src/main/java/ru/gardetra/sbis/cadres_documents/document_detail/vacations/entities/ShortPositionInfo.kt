package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

/**
 * Краткая информация о должности
 *
 * @property id идентификатор должности
 * @property name название
 */
data class ShortPositionInfo(

    val id: Long?,

    val name: String
)
