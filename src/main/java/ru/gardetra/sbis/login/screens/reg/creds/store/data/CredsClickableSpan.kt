package ru.gardetra.sbis.login.screens.reg.creds.store.data

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.annotation.ColorInt

/**
 * Кликабельный спан без подчёркивания с заданным цветом ссылки.
 */
internal class CredsClickableSpan(
    @ColorInt private val linkColor: Int,
    private val listener: CredsClickListener,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    /**
     * Does not call super, so the default underline and link color are replaced by these values.
     */
    override fun updateDrawState(ds: TextPaint) {
        // без underline
        ds.isUnderlineText = false

        // устанавливаем цвет текста
        ds.color = linkColor
    }
}
