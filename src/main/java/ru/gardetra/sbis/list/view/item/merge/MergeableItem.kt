package ru.gardetra.sbis.list.view.item.merge

/**
 * Данные элемента, которые при обновлении списка забирают изменения нового элемента вместо
 * повторной привязки к ViewHolder.
 */
interface MergeableItem<ITEM> {

    /**
     * Можно ли забрать изменения [otherItem].
     */
    fun areTheSame(otherItem: ITEM): Boolean

    /**
     * Забрать изменения [otherItem].
     */
    fun mergeFrom(otherItem: ITEM)
}
