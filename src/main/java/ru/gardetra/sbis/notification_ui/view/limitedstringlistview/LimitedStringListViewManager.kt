package ru.gardetra.sbis.notification_ui.view.limitedstringlistview

import android.widget.TextView
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Класс, скрывающий  [LimitedStringListView] от пользователя.
 *
 * @param itemViewPool пул для переиспользования view элементов списка.
 */
internal class LimitedStringListViewManager(private val itemViewPool: ViewFactoryConcurrentObjectPool<TextView>) :
    ListWithCounterViewManager<String>() {

    /**
     * Взять view из пула.
     */
    fun takeItemView(): TextView = itemViewPool.take()
}
