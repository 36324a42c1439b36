/*
 * RelativeLayout whose clearFocus does nothing while canClearFocus is false. The flag starts true,
 * so behaviour is unchanged until a caller turns it off.
 */
package ru.gardetra.sbis.design.tags.picker.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * [RelativeLayout], в котором можно запретить сброс фокуса через [canClearFocus].
 */
internal class SafeFocusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    var canClearFocus: Boolean = true

    override fun clearFocus() {
        // When false, the call is dropped and any focused descendant keeps focus.
        if (canClearFocus) {
            super.clearFocus()
        }
    }
}
