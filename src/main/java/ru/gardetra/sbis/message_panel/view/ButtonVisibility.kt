package ru.gardetra.sbis.message_panel.view

import android.view.View

/**
 * Видимость кнопки
 *
 * @property button кнопка
 *
 * @see (Boolean) -> Unit
 * @see View
 */
internal class ButtonVisibility(
    private val button: View
) : (Boolean) -> Unit {

    /**
     * Установить видимость для кнопки
     */
    override fun invoke(isVisible: Boolean) {
        with(button) {
            // GONE rather than INVISIBLE, so a hidden button takes no layout space.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
