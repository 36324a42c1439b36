package ru.gardetra.sbis.list.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Наблюдатель изменений данных SbisList с доступом к видимым позициям списка.
 */
abstract class DataChangedObserver {

    /**
     * Видимые позиции списка.
     */
    interface ItemVisibilityPositionProvider {

        /** Первая видимая позиция или [RecyclerView.NO_POSITION]. */
        fun findFirstVisibleItemPosition(): Int

        /** Последняя видимая позиция или [RecyclerView.NO_POSITION]. */
        fun findLastVisibleItemPosition(): Int
    }

    /** Элементы вставлены. */
    open fun onItemRangeInserted(positionStart: Int, itemCount: Int, provider: ItemVisibilityPositionProvider) = Unit

    /** Элементы удалены. */
    open fun onItemRangeRemoved(positionStart: Int, itemCount: Int, provider: ItemVisibilityPositionProvider) = Unit

    /** Элементы изменены. */
    open fun onItemRangeChanged(positionStart: Int, itemCount: Int, provider: ItemVisibilityPositionProvider) = Unit

    /** Элемент перемещён. */
    open fun onItemMoved(fromPosition: Int, toPosition: Int, provider: ItemVisibilityPositionProvider) = Unit
}
