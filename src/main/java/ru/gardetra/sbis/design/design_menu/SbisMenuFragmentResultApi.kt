package ru.gardetra.sbis.design.design_menu

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuCloseListener
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener

/**
 *  API для использования [SbisMenuFragment] в виде [Fragment] с общаением через [setFragmentResultListener].
 */
object SbisMenuFragmentResultApi {

    /**
     * Ключ для результата закрытия меню.
     */
    const val CLOSE_REQUEST_KEY = "menu_panel.close_request_key"

    /**
     * Ключ для передачи Boolean в результате закрытия меню, который указывает была ли завершена выборка.
     */
    const val CLOSE_SELECTION_COMPLETE_FLAG_KEY = "menu_panel.close_selection_complete_flag_key"

    /**
     * Ключ для результата работы с выборкой и результата закрытия меню.
     */
    const val RESULT_REQUEST_KEY = "menu_panel.result_request_key"

    /**
     * Ключ для передачи Boolean, указывающего на то, что фрагмент закрыт.
     * По [RESULT_REQUEST_KEY] результат может принести выборку или закрытие
     */
    const val RESULT_CLOSE_FLAG_KEY = "menu_panel.result_close_flag_key"

    /**
     * Ключ для передачи списка.
     */
    const val RESULT_SELECTED_ITEMS_KEY = "menu_panel.result_selected_items_key"

    /**
     * Установить результирующий обработчик на закрытие меню, если вместо [SbisMenuListener] используется отдельный фрагмент.
     * @param lifecycleOwner владелец жизненного цикла.
     * @param fragmentManager менеджер фрагментов.
     * @param closeKey ключ, к результату закрытия меню с фрагмента.
     * @param closeListener слушатель результа закрытия меню.
     */
    fun setMenuCloseListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        closeKey: String = CLOSE_REQUEST_KEY,
        closeListener: MenuCloseListener,
    ) {
        // Results arrive only while lifecycleOwner is at least STARTED. A missing flag reads as
        // false, meaning selection not completed.
        fragmentManager.setFragmentResultListener(closeKey, lifecycleOwner) { _, bundle ->
            closeListener.onCloseMenu(
                isSelectionComplete = bundle.getBoolean(CLOSE_SELECTION_COMPLETE_FLAG_KEY)
            )
        }
    }

    /**
     * Установить результирующий обработчик на меню , если вместо [SbisMenuListener] используется отдельный фрагмент.
     * @param lifecycleOwner владелец жизненного цикла.
     * @param fragmentManager менеджер фрагментов.
     * @param requestKey ключ, по которому слушается результат с фрагмента.
     * @param selectionListener слушатель результа выборки и закрытия меню.
     */
    fun setMenuResultListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        requestKey: String = RESULT_REQUEST_KEY,
        selectionListener: MenuItemsSelectListener
    ) {
        // One key carries both selection changes and the close event, told apart by
        // RESULT_CLOSE_FLAG_KEY. Registering the same key again replaces this listener.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
            val selectedItems: List<BaseMenuItem> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload checks the element class; a missing key gives
                    // an empty list, so the listener never receives null.
                    bundle.getParcelableArrayList(
                        RESULT_SELECTED_ITEMS_KEY,
                        BaseMenuItem::class.java
                    ) ?: listOf()
                } else {
                    // Below API 33 only the untyped overload exists, and it is deprecated from API
                    // 33 on.
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList(RESULT_SELECTED_ITEMS_KEY) ?: listOf()
                }
            // A bundle without the close flag reads as false, so it counts as a selection change
            // with the menu still open.
            selectionListener.onMenuSelectionChange(
                selectedItems = selectedItems,
                isSelectionFinished = bundle.getBoolean(RESULT_CLOSE_FLAG_KEY)
            )
        }
    }
}
