package ru.gardetra.sbis.base_app_components.settings

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.master_detail.MasterDetailFragment

/**
 * Хост экрана настроек: мастер-компонент настроек ([createMasterFragment]) и открытые из него экраны в деталях.
 */
abstract class BaseSettingsHostFragment : MasterDetailFragment(),
    BaseSettingsActiveTabClickListener,
    AdjustResizeHelper.KeyboardEventListener {

    /**
     * Повторное нажатие на вкладку "Настройки" возвращает к списку настроек.
     */
    override fun onActiveTabClicked() {
        if (isAdded) removeDetailFragment()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childKeyboardListeners().forEach { it.onKeyboardOpenMeasure(keyboardHeight) }
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childKeyboardListeners().forEach { it.onKeyboardCloseMeasure(keyboardHeight) }
        return true
    }

    /** Дочерние экраны, которые слушают клавиатуру. */
    private fun childKeyboardListeners(): List<AdjustResizeHelper.KeyboardEventListener> =
        if (isAdded) {
            childFragmentManager.fragments.filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
        } else {
            emptyList()
        }
}
