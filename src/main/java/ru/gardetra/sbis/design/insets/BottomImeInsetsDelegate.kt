package ru.gardetra.sbis.design.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings

/**
 * Реализация [ViewInsetsDelegate], добавляющая view нижний отступ по клавиатуре, если она выше панели навигации.
 * Панель навигации, перекрытая клавиатурой, потребляется.
 */
public class BottomImeInsetsDelegate: ViewInsetsDelegate {

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
        val initialPadding = view.getInitialPaddings()
        // The keyboard height counts only when it is greater than the navigation bar. For example,
        // an IME of 300 with a bar of 48 adds 300, while an IME of 40 adds nothing.
        val imeInsetsBottom =
            insets.getImeInsets().bottom.takeIf { it > insets.getNavigationBarInsets().bottom }
        val bottomPadding = initialPadding.bottom + (imeInsetsBottom ?: 0)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        return WindowInsetsResult(insets.consumeNavigationBarWhenImeOverlaps())
    }
}
