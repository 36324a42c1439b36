/*
 * Pads the view vertically by the status bar top and the navigation bar bottom on top of its
 * initial paddings, keeps its current horizontal paddings, and passes on insets with those two
 * edges consumed.
 */
package ru.gardetra.sbis.design.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings

/**
 * Реализация [ViewInsetsDelegate], распространяющая только вертикальные системные отступы на [View].
 */
internal class VerticalSystemBarInsetsDelegate : ViewInsetsDelegate {

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
        val statusBarInsets = insets.getStatusBarInsets()
        val navigationInsets = insets.getNavigationBarInsets()
        val paddings = view.getInitialPaddings()
        // Горизонтальные отступы остаются текущими, вертикальные считаются от исходных
        val left = view.paddingLeft
        // Adding to the initial padding rather than the current one keeps repeated passes from
        // piling up. Initial top 8 with a status bar of 24 gives 32 on every pass.
        val top = paddings.top + statusBarInsets.top
        val right = view.paddingRight
        val bottom = paddings.bottom + navigationInsets.bottom
        view.setPadding(left, top, right, bottom)
        return WindowInsetsResult(
            insets
                .consumeStatusBarTop()
                .consumeNavigationBarBottom()
        )
    }
}
