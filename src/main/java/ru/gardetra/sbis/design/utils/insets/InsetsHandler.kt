/*
 * Applies system-bar insets to one view's margins or paddings, as its ViewToAddInset lists.
 * applyInsets goes through each configured (type, position) pair and chooses an update lambda. It
 * passes that lambda to applyInset, which reads the system-bar inset for that side. The lambda
 * runs only if that value differs from the one last applied for the pair. Base paddings and
 * margins come from the caller, so every update sets base plus inset.
 */
package ru.gardetra.sbis.design.utils.insets

import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import ru.gardetra.sbis.design.utils.extentions.ViewMargins
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings

internal class InsetsHandler(val params: ViewToAddInset) {

    /**
     * A missing key counts as 0, so a first dispatch with a 0 inset leaves the view's layout
     * untouched. Example: base top padding 8 and inset 24 give 32. A repeat 24 is skipped. A later
     * 0 gives 8 again.
     */
    private val lastInsets = hashMapOf<Pair<IndentType, Position>, Int>()

    private fun applyInset(
        key: Pair<IndentType, Position>,
        insets: WindowInsetsCompat,
        applyAction: (Int) -> Unit
    ) {
        // Only the systemBars type is read, so IME and display-cutout insets do not affect the
        // result.
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val newInsetValue = when (key.second) {
            Position.LEFT -> systemBarsInsets.left
            Position.TOP -> systemBarsInsets.top
            Position.RIGHT -> systemBarsInsets.right
            Position.BOTTOM -> systemBarsInsets.bottom
        }

        val oldInsetValue = lastInsets[key] ?: 0

        // The early return keeps repeated identical dispatches from re-setting padding or layout
        // params.
        if (oldInsetValue == newInsetValue) return

        applyAction(newInsetValue)
        // Recorded only after the action runs, so an exception in the action leaves the old value
        // in place.
        lastInsets[key] = newInsetValue
    }

    fun applyInsets(
        insets: WindowInsetsCompat,
        paddings: ViewPaddings,
        margins: ViewMargins
    ) {
        with(params) {
            indents.map {
                val viewTarget = view
                when (it) {
                    // The MARGIN cases use updateLayoutParams, which casts the view's layout
                    // params to MarginLayoutParams. Params of another type make that cast throw.
                    IndentType.MARGIN to Position.LEFT -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = margins.left + inset }
                    }
                    IndentType.MARGIN to Position.TOP -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margins.top + inset }
                    }
                    IndentType.MARGIN to Position.RIGHT -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updateLayoutParams<ViewGroup.MarginLayoutParams> { rightMargin = margins.right + inset }
                    }
                    IndentType.MARGIN to Position.BOTTOM -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = margins.bottom + inset }
                    }

                    // updatePadding changes only the named side; the other three keep their
                    // current padding.
                    IndentType.PADDING to Position.LEFT -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updatePadding(left = paddings.left + inset)
                    }
                    IndentType.PADDING to Position.TOP -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updatePadding(top = paddings.top + inset)
                    }
                    IndentType.PADDING to Position.RIGHT -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updatePadding(right = paddings.right + inset)
                    }
                    IndentType.PADDING to Position.BOTTOM -> applyInset(
                        it,
                        insets
                    ) { inset ->
                        viewTarget.updatePadding(bottom = paddings.bottom + inset)
                    }
                    else -> {}
                }
            }
        }
    }
}
