package ru.gardetra.sbis.notification.view.limitedstringlistview

import android.widget.TextView

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Класс, который помогает предоставить запрашиваемые параметры отображения списка строк для View с использованием
 * объединённых [TextView].
 * @param mPool Объектный пул для хранения созданных объектов [TextView]
 *
 */
internal class LimitedStringListViewManager(
    private val mPool: ViewFactoryConcurrentObjectPool<TextView>
) : ListWithCounterViewManager<String>() {

    /**
     * Извлекает представление отдельного элемента из пула.
     *
     * @return представление отдельного элемента.
     */
    fun takeItemView(): TextView {
        // Throws NullPointerException if the pool returns no view.
        return mPool.take()!!
    }
}
