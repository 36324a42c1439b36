/*
 * Adds Checkable to SbisRoundButton. A click toggles the checked state, and checking swaps the
 * current icon for iconSelected. Unchecking restores the icon remembered at that moment. Without
 * iconSelected, the checked state changes but the icon does not.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon

/**
 * Круглая кнопка-переключатель: нажатие меняет отмеченность, отмеченная кнопка показывает [iconSelected].
 */
class SbisToggleRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisRoundButton(context, attrs), Checkable {

    /**
     * Holds the icon shown before checking, so it can be put back on uncheck.
     */
    private var uncheckedIcon: SbisButtonIcon? = null

    /** Иконка отмеченной кнопки; null - иконка не меняется. */
    var iconSelected: SbisButtonIcon? = null
        set(value) {
            field = value
            // Applied at once, so setting it while already checked updates the icon right away.
            applyCheckedIcon()
        }

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Repeated calls with the same value do nothing.
        if (this.checked == checked) return
        this.checked = checked
        applyCheckedIcon()
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        // The toggle happens before super.performClick, so click listeners already see the new
        // checked state.
        toggle()
        return super.performClick()
    }

    private fun applyCheckedIcon() {
        // With no selected icon, both checking and unchecking leave the icon alone.
        val selected = iconSelected ?: return
        if (checked) {
            // Remembers the current icon only when it differs from the selected one, so the
            // selected icon is never saved as the unchecked icon.
            if (icon != selected) uncheckedIcon = icon
            icon = selected
        } else {
            uncheckedIcon?.let { icon = it }
        }
    }
}
