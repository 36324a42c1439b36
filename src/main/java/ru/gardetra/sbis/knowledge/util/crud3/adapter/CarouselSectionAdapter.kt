package ru.gardetra.sbis.knowledge.util.crud3.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Адаптер для зависимых списков, позволяющий следить за наличием данных в дочерних списках.
 *
 * Если в списке нет элементов, данные раздела полностью скрываются. При появлении первых элементов или отображение заголовка и контента.
 *
 * @param listAdapter адаптер, за которым следит текущий
 * @param viewType виртуальное поле viewType, который установится на представление раздела.
 * @param viewFactory функция создания view для созданного viewHolder'а
 *
 */
class CarouselSectionAdapter(
    listAdapter: RecyclerView.Adapter<*>,
    private val viewType: Int,
    private val viewFactory: (ViewGroup) -> View,
) : Crud3Adapter() {

    /**
     * The only item this adapter ever holds, so its count is always 0 or 1.
     */
    private val item = SectionItem(viewType)

    init {
        // Принудительно ставим ALLOW вместо PREVENT_WHEN_EMPTY, заданного в Crud3Adapter.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW

        mWithBottomEmptyHolder = false

        //Отслеживаем все изменения количества данных в адаптере и вызываем соответсвущий метод с учётом оставшегося числа элементов.
        listAdapter.subscribeOnItemCountChanges {
            if (it == 0) {
                removeContent()
            } else {
                addContent()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // Only the section's own view type is built by viewFactory; other types use the base
        // creation.
        return if (viewType == this.viewType) {
            AbstractViewHolder(viewFactory(parent))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    private fun addContent() {
        // Inserting only when empty keeps repeated non-zero counts from adding a second section.
        if (itemCount == 0) {
            insertItem(0, item)
        }
    }

    private fun removeContent() {
        // Removing only when present lets repeated zero counts pass without effect.
        if (itemCount != 0) {
            removeItem(item)
        }
    }

    /**
     * Пустая единица контента. Используется для вставки раздела
     *
     * @property viewType виртуальное поле viewType
     */
    class SectionItem(private val viewType: Int) : UniversalBindingItem("SectionItem_$viewType") {

        override fun createBindingVariables(): SparseArray<Any?> {
            return SparseArray(0)
        }

        override fun getViewType(): Int {
            return viewType
        }
    }
}
