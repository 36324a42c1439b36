package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import ru.gardetra.sbis.design.view_factory.collection.BindingLayoutDelegate

/**
 * Базовый класс для делегатов компоновки контролов со списками элементов.
 */
internal abstract class BadgesCollectionLayoutDelegate<LAYOUT, ITEM_VIEW>(
    group: LAYOUT
) : BindingLayoutDelegate<LAYOUT>(group)
        where LAYOUT : ViewGroup, LAYOUT : BadgesCollectionLayout<ITEM_VIEW>, ITEM_VIEW : View {

    /** Список подготовленных View для элементов. */
    private val itemViewList = mutableListOf<ITEM_VIEW>()

    val itemViews: List<ITEM_VIEW>
        get() = itemViewList

    /** Получить View-элемент для использования в компоновке контрола. */
    fun getItemView(index: Int): ITEM_VIEW {
        // A view is created only at the next free index. Any other index past the end throws.
        val activeSize = itemViewList.size
        if (index < activeSize) {
            return itemViewList[index]
        } else if (index == activeSize) {
            val itemView = takeItemView()
            itemViewList.add(itemView)
            // A view already attached to this layout is not added again.
            if (itemView.parent != layout) {
                layout.addChildInLayout(itemView, index, itemView.layoutParams, true)
            }
            return itemView
        }

        throw IllegalArgumentException("Incorrect position for item view ($index).")
    }

    /** Освободить все View-элементы. */
    @CallSuper
    open fun releaseViews() {
        for (view in itemViewList) {
            // Unlike removeViewInLayout, removeView requests a new layout. requestBinding then
            // schedules a rebind.
            layout.removeView(view)
            layout.releaseItemView(view)
        }
        itemViewList.clear()
        requestBinding()
    }

    /** Удалить из активного списка и освободить View-элементы, начиная с элемента [start]. */
    fun removeRedundantItemViews(start: Int) {
        // A start of -1 or past the end does nothing. Removal goes from the end so the remaining
        // indices stay valid.
        if (start == -1 || start >= itemViewList.size) {
            return
        }

        for (index in itemViewList.size - 1 downTo start) {
            val removed = itemViewList.removeAt(index)
            layout.removeViewInLayout(removed)
            layout.releaseItemView(removed)
        }
    }

    /** Взять из пулла View для использования в списке. */
    @CallSuper
    open fun takeItemView(): ITEM_VIEW {
        return layout.takeItemView()
    }

}
