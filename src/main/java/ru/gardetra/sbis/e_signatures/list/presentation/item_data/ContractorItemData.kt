package ru.gardetra.sbis.e_signatures.list.presentation.item_data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных контрагента.
 *
 * @param id идентификатор контрагента.
 * @param faceId идентификатор лица.
 * @param title наименование контрагента.
 * @param authorityInfo информация о полномочиях.
 */
internal class ContractorItemData(
    val id: Long,
    val faceId: Long,
    val title: String,
    val authorityInfo: String,
) : ComparableItem<ContractorItemData> {

    override fun areTheSame(data: ContractorItemData): Boolean {
        return id == data.id
    }

    /**
     * faceId is not compared, so a change in faceId alone does not count as a content change.
     */
    override fun hasTheSameContent(data: ContractorItemData): Boolean = title == data.title &&
            authorityInfo == data.authorityInfo
}
