package ru.gardetra.sbis.design.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.insets.internal.getInitialMargins

/**
 * Обрабатывает инсеты статус-бара, устанавливая верхний отступ (маржин) целевой view.
 * По аналогии с [TopStatusBarInsetsDelegate], при необходимости может устанавливать цвет статус-бара с помощью [StatusBarDrawerCallback].
 *
 * @property drawerCallback Функция колбека для установки колера статус-бара.
 * Допускается создавать вручную (в т.ч. анонимно) или использовать стандартные имплементации.
 */
class TopStatusBarMarginInsetsDelegate @JvmOverloads constructor(
    private val drawerCallback: StatusBarDrawerCallback? = null
) : ViewInsetsDelegate {
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
        val statusBarHeight = insets.getStatusBarInsets().top
        // The margin is rebuilt from the initial margin, so repeated dispatches give the same
        // value. For example, 16 plus an inset of 24 gives 40.
        val initialTopMargin = view.getInitialMargins().top

        // Ожидаем, что у view есть MarginLayoutParams.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // The cast throws ClassCastException for layout params without margins.
        params.topMargin = statusBarHeight + initialTopMargin
        // Reassigning layoutParams requests a new layout, so the new margin takes effect.
        view.layoutParams = params

        // Unlike the padding delegate, the callback is returned even when the top inset is zero.
        return WindowInsetsResult(
            source = insets.consumeStatusBarTop(),
            drawerCallback = drawerCallback,
        )
    }
}
