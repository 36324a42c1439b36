package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.custom_view_tools.styles.CanvasStylesProvider
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Холдер для хранения ссылок на пулы `View` списка сотрудников.
 *
 *  @property context контекст
 */
class EmployeesListPoolsHolder(private val context: Context) {

    /**
     * One pool for item, department and path rows, each type keeping up to 100 spare views instead
     * of RecyclerView's default of five; built on first access.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(
                R.id.employee_registry_item_id,
                MAX_RECYCLED_VIEWS
            )
            setMaxRecycledViews(
                R.id.employee_registry_department_item_id,
                MAX_RECYCLED_VIEWS
            )
            setMaxRecycledViews(
                R.id.employee_registry_path_item_id,
                MAX_RECYCLED_VIEWS
            )
        }
    }

    /**
     * Built on first access, sized for about 40 visible swipe menus.
     */
    val swipeMenuViewPool: SwipeMenuViewPool by lazy {
        SwipeMenuViewPool.createForItemsWithIcon(
            context,
            EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT
        )
    }

    val canvasStylesProvider: CanvasStylesProvider = object : CanvasStylesProvider() {}
}

/**
 * Одинаковое значение для разных пулов view (в том числе одинаковое для использования в пулах view для разных фрагментов).
 */
private const val MAX_RECYCLED_VIEWS = 100

/**
 * Ожидаемое количество видимых меню свайпа в списке.
 */
private const val EXPECTED_VISIBLE_SWIPE_MENU_ITEM_COUNT = 40
