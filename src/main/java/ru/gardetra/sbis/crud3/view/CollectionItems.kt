/*
 * Keeps an in-memory list in step with a collection by replaying add, move, remove, replace and
 * reset changes given by index. Each method and getter locks the same instance, and allItems
 * returns a copy.
 */
package ru.gardetra.sbis.crud3.view

import androidx.annotation.AnyThread

/**
 * Позволяет сэмулировать изменения элементов коллекции.
 */
class CollectionItems<SOURCE_ITEM> {
    private val _items: MutableList<SOURCE_ITEM> = mutableListOf()
    val allItems: List<SOURCE_ITEM>
        @Synchronized
        @AnyThread
        get() = _items.toList()

    val size: Int
        @Synchronized
        @AnyThread
        get() = this._items.size

    /**
     * Вставляет элементы по указанным индексам в порядке следования пар.
     *
     * @param indexItemPairs пара(индекс, элемент коллекции)
     */
    @Synchronized
    @AnyThread
    fun add(indexItemPairs: List<Pair<Long, SOURCE_ITEM>>) {
        // Pairs apply in order against the list as already changed, so inserting (0,A) then (0,B)
        // gives [B,A].
        indexItemPairs.forEach {
            _items.add(it.first.toInt(), it.second)
        }
    }

    @Synchronized
    @AnyThread
    fun clear() {
        _items.clear()
    }

    @Synchronized
    @AnyThread
    fun move(indexPairs: List<Pair<Long, Long>>) {
        // Each move removes first, then inserts into the shortened list: moving 0 to 2 in [A,B,C]
        // gives [B,C,A].
        indexPairs.forEach { _items.add(it.second.toInt(), _items.removeAt(it.first.toInt())) }
    }

    @Synchronized
    @AnyThread
    fun remove(indexesOfItemsToRemove: List<Long>) {
        // Indexes apply to the shrinking list: removing [0,0] from [A,B,C] leaves [C].
        indexesOfItemsToRemove.forEach { _items.removeAt(it.toInt()) }
    }

    @Synchronized
    @AnyThread
    fun replace(indexItemPairs: List<Pair<Long, SOURCE_ITEM>>) {
        indexItemPairs.forEach {
            _items[it.first.toInt()] = it.second
        }
    }

    @Synchronized
    @AnyThread
    fun reset(sourceItems: List<SOURCE_ITEM>) {
        this.clear()
        this._items.addAll(sourceItems)
    }
}
