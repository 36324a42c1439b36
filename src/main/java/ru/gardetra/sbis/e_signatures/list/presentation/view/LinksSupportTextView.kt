/*
 * Text view whose links respond to taps without extra setup, because the movement method is set
 * once during construction.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Кастомная реализация текстового представления с поддержкой ссылок.
 */
class LinksSupportTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // LinkMovementMethod sends taps on ClickableSpan text to the span's onClick; without it,
        // link spans are drawn but do not respond.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
