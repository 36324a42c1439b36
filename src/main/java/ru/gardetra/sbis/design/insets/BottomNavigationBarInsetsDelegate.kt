/*
 * Pads the view's bottom by the navigation bar inset on top of the base bottom padding from
 * getInitialPaddings. The other paddings stay as they are, and the returned insets have the
 * navigation bar bottom consumed.
 */
package ru.gardetra.sbis.design.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings

/**
 * Реализация [ViewInsetsDelegate], отменяющая нижнюю часть панели навигации.
 */
internal class BottomNavigationBarInsetsDelegate: ViewInsetsDelegate {

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
        val navigationBarInsets = insets.getNavigationBarInsets()
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.getInitialPaddings().bottom + navigationBarInsets.bottom
        )
        return WindowInsetsResult(insets.consumeNavigationBarBottom())
    }
}
