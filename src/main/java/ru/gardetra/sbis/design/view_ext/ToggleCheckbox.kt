package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Флажок, отметка которого переключается нажатием и задается привязкой данных.
 */
open class ToggleCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /**
     * Задать отметку флажка (атрибут привязки `isChecked`).
     */
    fun setIsChecked(checked: Boolean) {
        isChecked = checked
    }
}
