package ru.gardetra.sbis.contractors_card.contractorinfo.util

/**
 * Данные контрагента полученные из урла.
 *
 * @property id       Id контрагента.
 * @property name     Имя контрагента.
 * @property imageId  Id изображения контрагента.
 */
data class ContractorUrlData(
    val id: Int?,
    val name: String?,
    val imageId: String
)
