package ru.gardetra.sbis.design.collection_view

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup

/**
 * Контейнер-коллекция: [ViewGroup], дочерние view которого создаёт и наполняет [Adapter] по своим данным,
 * переиспользуя view элементов через [RecycledViewPool]. В отличие от списка, все элементы находятся в разметке.
 */
interface CollectionView {

    /**
     * Добавить view элемента на позицию [index], не запрашивая перекомпоновку на каждый элемент.
     */
    fun addChildInLayout(child: View, index: Int)

    /**
     * Держатель view элемента коллекции.
     *
     * @property view view элемента.
     */
    abstract class ViewHolder(val view: View) {

        /** Тип view элемента, [Adapter.getItemViewType]. */
        var viewType: Int = 0
            internal set

        /** Позиция элемента в адаптере или -1, если держатель не привязан. */
        var adapterPosition: Int = NO_POSITION
            internal set

        /**
         * Держатель убран из коллекции и может быть переиспользован.
         */
        open fun onRecycle() = Unit
    }

    /**
     * Адаптер коллекции: создаёт держатели элементов и наполняет их данными.
     */
    abstract class Adapter<VH : ViewHolder> {

        private var collectionView: CollectionView? = null
        private var viewPool = RecycledViewPool()
        private val holders = mutableListOf<VH>()

        /** Количество элементов. */
        abstract fun getItemCount(): Int

        /** Тип view элемента на позиции [position]. */
        open fun getItemViewType(position: Int): Int = 0

        /** Создать держатель для элемента типа [viewType]. */
        abstract fun onCreateViewHolder(parent: CollectionView, viewType: Int): VH

        /** Наполнить держатель [holder] данными элемента на позиции [position]. */
        abstract fun onBindViewHolder(holder: VH, position: Int)

        /**
         * Привязать адаптер к коллекции [view] и показать в ней элементы.
         */
        fun attachView(view: CollectionView) {
            if (collectionView === view) return
            recycleAll()
            collectionView = view
            notifyDataChanged()
        }

        /**
         * Установить пул переиспользуемых держателей, общий с другими коллекциями; null - собственный пул.
         */
        fun setRecycledViewPool(pool: RecycledViewPool?) {
            viewPool = pool ?: RecycledViewPool()
        }

        /** Держатель элемента на позиции [position] или null, если элемента нет. */
        fun getViewHolder(position: Int): VH? = holders.getOrNull(position)

        /**
         * Данные изменились: элементы коллекции создаются и наполняются заново.
         */
        fun notifyDataChanged() {
            val view = collectionView ?: return
            recycleAll()
            for (position in 0 until getItemCount()) {
                val holder = obtainHolder(view, getItemViewType(position))
                holder.adapterPosition = position
                onBindViewHolder(holder, position)
                holders.add(holder)
                view.addChildInLayout(holder.view, position)
            }
            (view as? ViewGroup)?.apply {
                requestLayout()
                invalidate()
            }
        }

        /**
         * Элемент на позиции [position] изменился: держатель наполняется заново.
         */
        fun notifyItemChanged(position: Int) {
            val holder = holders.getOrNull(position) ?: return
            if (holder.viewType != getItemViewType(position)) {
                notifyDataChanged()
                return
            }
            onBindViewHolder(holder, position)
        }

        /**
         * Элементы переместились без других изменений.
         *
         * @param moves пары из прежней и новой позиции элемента.
         */
        fun notifyItemsMoved(moves: List<Pair<Int, Int>>) {
            val view = collectionView ?: return
            val group = view as? ViewGroup ?: return notifyDataChanged()
            val moved = holders.toMutableList()
            moves.forEach { (from, to) -> moved[to] = holders[from] }
            holders.clear()
            holders.addAll(moved)
            group.removeAllViewsInLayout()
            holders.forEachIndexed { position, holder ->
                holder.adapterPosition = position
                view.addChildInLayout(holder.view, position)
            }
            group.requestLayout()
            group.invalidate()
        }

        private fun obtainHolder(view: CollectionView, viewType: Int): VH {
            @Suppress("UNCHECKED_CAST")
            val holder = viewPool.getRecycledView(viewType) as VH?
                ?: onCreateViewHolder(view, viewType)
            holder.viewType = viewType
            return holder
        }

        /**
         * Убрать view элементов из коллекции и вернуть держатели в пул.
         */
        open fun recycleViews() = recycleAll()

        private fun recycleAll() {
            (collectionView as? ViewGroup)?.removeAllViewsInLayout()
            holders.forEach { holder ->
                (holder.view.parent as? ViewGroup)?.removeViewInLayout(holder.view)
                holder.adapterPosition = NO_POSITION
                holder.onRecycle()
                viewPool.putRecycledView(holder)
            }
            holders.clear()
        }
    }

    /**
     * Пул держателей, убранных из коллекций, по типам view. Может быть общим для нескольких коллекций
     * с одинаковыми типами элементов.
     */
    open class RecycledViewPool {

        private val scrap = SparseArray<ArrayDeque<ViewHolder>>()
        private val maxScrap = SparseIntArray()

        /** Хранить не больше [max] держателей типа [viewType]. */
        fun setMaxRecycledViews(viewType: Int, max: Int) {
            maxScrap.put(viewType, max)
            scrap.get(viewType)?.let { while (it.size > max) it.removeLast() }
        }

        /** Взять держатель типа [viewType] или null, если пул пуст. */
        fun getRecycledView(viewType: Int): ViewHolder? = scrap.get(viewType)?.removeLastOrNull()

        /** Убрать из пула все держатели. */
        fun clear() = scrap.clear()

        /** Положить держатель в пул, если в нём есть место. */
        fun putRecycledView(holder: ViewHolder) {
            val queue = scrap.get(holder.viewType) ?: ArrayDeque<ViewHolder>().also { scrap.put(holder.viewType, it) }
            if (queue.size < maxScrap.get(holder.viewType, DEFAULT_MAX_SCRAP)) {
                queue.addLast(holder)
            }
        }
    }

    companion object {
        /** Позиция непривязанного держателя. */
        const val NO_POSITION = -1
        private const val DEFAULT_MAX_SCRAP = 5
    }
}
