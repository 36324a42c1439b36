package ru.gardetra.sbis.design.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings

/**
 * Обрабатывает инсеты статус-бара, от которых Activity отказывается при включенном режиме edge-to-edge ([EdgeToEdge]),
 * добавляя их к изначальному верхнему внутреннему отступу (padding) view.
 *
 * @property drawerCallback Функция колбека для установки колера статус-бара.
 * Допускается создавать вручную (в т.ч. анонимно) или использовать стандартные имплементации.
 * Если верхний инсет статус-бара отсутствует, колбек не передаётся.
 */
class TopStatusBarInsetsDelegate @JvmOverloads constructor(
        private val drawerCallback: StatusBarDrawerCallback? = StatusBarDrawerCallback.Background()
) : ViewInsetsDelegate {

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsResult {
        val statusBarInsets = insets.getStatusBarInsets()
        // Padding is rebuilt from the initial value, so repeated dispatches do not stack. For
        // example, an initial 8 plus an inset of 24 gives 32 every time.
        val initialTopPadding = view.getInitialPaddings().top
        view.updatePadding(top = statusBarInsets.top + initialTopPadding)

        // The callback is returned only when there is a top status bar inset. With no inset, for
        // example when the status bar is hidden, it is null.
        return WindowInsetsResult(
                source = insets.consumeStatusBarTop(),
                drawerCallback = drawerCallback.takeIf { statusBarInsets.top > 0 },
        )
    }

}
