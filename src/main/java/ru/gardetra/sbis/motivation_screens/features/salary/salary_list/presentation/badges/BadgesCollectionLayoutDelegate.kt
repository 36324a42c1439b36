package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.view_factory.collection.BindingLayoutDelegate

/**
 * Базовый делегат layout-класса, содержащего коллекцию [ITEM_VIEW] вью.
 */
abstract class BadgesCollectionLayoutDelegate<LAYOUT : ViewGroup, ITEM_VIEW : View>(layout: LAYOUT) : BindingLayoutDelegate<LAYOUT>(layout)
        where LAYOUT : BadgesCollectionLayout<ITEM_VIEW> {

    /**
     * Информация о состоянии вью контейнера [layout].
     * Содержит ссылки на вью из коллекции отслеживающие текущие данные.
     */
    val itemViews = mutableListOf<ITEM_VIEW>()

    /**
     * Запрашивает у холдера вью для коллекции. Вью возвращается в состоянии,
     * не связанном с данными коллекции, привязка данных должна быть произведёна вызывающей стороной.
     *
     * @return вью для коллекции
     */
    open fun takeItemView(): ITEM_VIEW {
        return layout.takeItemView()
    }

    /**
     * Возвращает следующую вью из списка по текущей позиции и текущие данные списка.
     * Используется для создания вью холдера из пула элементов или для извлечения конкретного сконфигурированного экземпляра.
     * В случае, если для данной позиции сконфигурированная вью отсутствует, она создаётся из пула и считается
     * сконфигурированной.
     *
     * @return вью холдера для текущей позиции
     */
    fun getItemView(position: Int): ITEM_VIEW {
        // Positions must be requested in order. Asking past the next free index throws.
        return if (position < itemViews.size) {
            itemViews[position]
        } else if (position == itemViews.size) {
            takeItemView().also {
                itemViews.add(it)
                // The view is added without a layout request, because this runs during measure or
                // layout.
                if (it.parent != layout) {
                    layout.addChildInLayout(it, position, it.layoutParams, true)
                }
            }
        } else {
            throw IllegalArgumentException("Incorrect position for item view ($position).")
        }
    }

    /** Освобождает все вью, задействованные в работе. */
    open fun releaseViews() {
        itemViews.forEach {
            // removeView requests a new layout. requestBinding makes the data get bound again to
            // fresh views.
            layout.removeView(it)
            layout.releaseItemView(it)
        }
        itemViews.clear()
        requestBinding()
    }

    /** Удаляет все вью превышения размера коллекции. */
    fun removeRedundantItemViews(required: Int) {
        // -1 keeps all views. Removal runs from the end, so removeAt indices stay valid.
        if (required != -1 && required < itemViews.size) {
            for (i in itemViews.lastIndex downTo required) {
                val itemView = itemViews.removeAt(i)
                layout.removeViewInLayout(itemView)
                layout.releaseItemView(itemView)
            }
        }
    }
}
