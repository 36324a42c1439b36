package ru.gardetra.sbis.design.view_ext.clickabletext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Кликабельный фрагмент текста цвета [textColor] с идентификатором [id],
 * о нажатии на который сообщается [listener].
 */
class ClickableTextSpan(
    private val id: Int,
    private val listener: IdentifiableTextClickListener,
    @ColorInt private val textColor: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(id)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
