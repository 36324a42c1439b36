/*
 * Holds resources shared by the employee list rows: the canvas styles provider object and a
 * swipe-menu view pool. Creating the holder turns off that provider's resource cache, and the pool
 * is built only on first access.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items

import android.content.Context
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.utils.RegisterCanvasStylesProvider
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/** Холдер пулов для списка контактов */
@ExcludeFromCoverageGenerated
internal class EmployeesListPoolsHolder(context: Context) {

    init {
        // The provider is one shared object, so this setting applies to all of its users, not just
        // this holder.
        RegisterCanvasStylesProvider.setResourceCacheEnabled(false)
    }

    val canvasStylesProvider = RegisterCanvasStylesProvider

    /** Пул, используемый в меню свайп-опций. */
    val swipeMenuViewPool: SwipeMenuViewPool by lazy {
        // Sized for 40 items (5 * 8).
        SwipeMenuViewPool.createForItemsWithIcon(
            context,
            EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT
        )
    }
}

/** Количество видимый видов меню свайпе-меню */
private const val EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT = 5 * 8
