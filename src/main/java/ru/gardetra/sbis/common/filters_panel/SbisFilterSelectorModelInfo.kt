package ru.gardetra.sbis.common.filters_panel

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType

/**
 * Дополнительная информация для модели данных каталога фильтров при создании,
 * которой дополняется общее описание каталога фильтров в целях обратного маппинга данных.
 *
 * @property indexToInsert индекс, по которого нужно вставить данные фильтра в список всех текущих фильтров и
 * опциональных каталогов фильтров
 * @property items список всех значений каталога со всеми вложенными значениями разбитый на линейное представление элементов дерева
 * @property itemsNestingIndexes вложенные индексы (порядок вложенности) текущих значений фильтра (каталога из обратного маппинга данных), идут
 * в том же порядке, что и [items] поэтому может использоваться для восстановления дерева узлов из линейного представления
 * @property selected список текущих выбранных значений фильтра
 * @property selectionType тип выбора модели
 */
internal class SbisFilterSelectorModelInfo(
    val indexToInsert: Int,
    val selectionType: SbisFilterSelectorSelectionType
) {
    /**
     * items and itemsNestingIndexes are parallel lists: entry N of one describes entry N of the
     * other, so they must stay the same length.
     */
    val items = mutableListOf<SbisFilterSelectorItem<CombinedKey>>()
    val itemsNestingIndexes = mutableListOf<Int>()
    val selected = mutableListOf<SbisFilterSelectorItem<CombinedKey>>()

    /**
     * Вернуть копию себя, но с отсчетом вложенности всех выбираемых итемов из [items] с 0.
     *
     * @return копию [SbisFilterSelectorModelInfo] с исправленным списком [items]
     */
    internal fun toFilterSelectorItemsTreeForStartOffset(): SbisFilterSelectorModelInfo {

        val allItems = mutableListOf<SelectorItemTreeNode>()

        var previousIndex = 0
        if (items.isNotEmpty()) {
            // Forces the first item to nesting level 0, so it always becomes a root and a deeper
            // step never finds allItems empty. This also changes itemsNestingIndexes of this
            // instance.
            if (itemsNestingIndexes[0] != 0) itemsNestingIndexes[0] = 0
        }

        // currentItem is the node new items attach to (null means root level); currentNodeParant
        // is the last node created.
        var currentNodeParant: SelectorItemTreeNode? = null
        var currentItem: SelectorItemTreeNode? = null
        // Example: levels [0,1,1,0] for A,B,C,D give roots A and D, with B and C as children of A.
        for (position in 0 until items.size) {
            val index = itemsNestingIndexes[position]
            val item = items[position]
            when {
                index > previousIndex -> {
                    if (currentItem == null) currentItem = allItems.last()
                    else if (currentNodeParant != null) currentItem = currentNodeParant
                    currentNodeParant = SelectorItemTreeNode(item, currentItem)
                    currentItem?.children?.add(currentNodeParant)
                }
                index < previousIndex -> {
                    // Climbs one parent per level dropped. From level 2 back to 0 it climbs twice,
                    // reaches null, and the item becomes a root.
                    for (i in 0 until previousIndex - index) currentItem = currentItem?.parent
                    currentNodeParant = SelectorItemTreeNode(item, currentItem)
                    currentItem?.children?.add(currentNodeParant) ?: run {
                        allItems.add(currentNodeParant)
                    }
                }
                else -> {
                    val node = SelectorItemTreeNode(item, currentItem)
                    currentNodeParant = node
                    currentItem?.children?.add(node) ?: run {
                        allItems.add(node)
                    }
                }
            }
            previousIndex = index
        }

        val itemsCopy = mutableListOf<SbisFilterSelectorItem<CombinedKey>>()

        // Rebuilds each item recursively with its children, so the copy's items holds only roots
        // and the tree lives in their children.
        fun toSelectorItem(node: SelectorItemTreeNode): SbisFilterSelectorItem<CombinedKey> {
            return node.item.copy(
                children = node.children.map { toSelectorItem(it) }
            )
        }

        allItems.forEach { itemsCopy.add(toSelectorItem(it)) }

        // The copy leaves itemsNestingIndexes empty and reuses the same selected entries.
        return SbisFilterSelectorModelInfo(
            indexToInsert = indexToInsert,
            selectionType = selectionType
        ).apply {
            items.addAll(itemsCopy)
            selected.addAll(this@SbisFilterSelectorModelInfo.selected)
        }
    }

    /**
     * Класс для удобной конструкции из дерева
     *
     * @property item собрананая сущность
     * @property parent ссылка на родителя
     * @property children список дочерних данных
     */
    class SelectorItemTreeNode(
        val item: SbisFilterSelectorItem<CombinedKey>,
        val parent: SelectorItemTreeNode?,
        val children: MutableList<SelectorItemTreeNode> = mutableListOf()
    )
}
