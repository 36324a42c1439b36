package ru.gardetra.sbis.list.view.item.merge

/**
 * Отсутствие слияния: элемент при изменении привязывается к ViewHolder заново.
 */
class DefaultMergeable<ITEM> : MergeableItem<ITEM> {

    override fun areTheSame(otherItem: ITEM): Boolean = false

    override fun mergeFrom(otherItem: ITEM) = Unit
}
