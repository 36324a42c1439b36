package ru.gardetra.sbis.design_dialogs.fragment

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Шторка выбора одного из вариантов. Выбранный вариант получает [OptionClickListener].
 */
open class BottomSelectionPane : BottomSheetDialogFragment() {

    /**
     * Обработчик выбора варианта.
     */
    interface OptionClickListener {

        /**
         * Выбран вариант [item] на позиции [position] в шторке с кодом [dialogCode].
         */
        fun onOptionClick(dialogCode: Int, position: Int, item: Any?)
    }

    /**
     * Показать шторку, даже если состояние [manager] уже сохранено.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    companion object {
        /** Ключ кода шторки в аргументах. */
        const val DIALOG_CODE_STATE = "BOTTOM_SELECTION_PANE_DIALOG_CODE"
    }
}
