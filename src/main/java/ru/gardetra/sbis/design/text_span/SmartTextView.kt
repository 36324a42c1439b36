/*
 * Hides the view whenever its text is set to null or empty, and shows it again for any non-empty
 * text.
 */
package ru.gardetra.sbis.design.text_span

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текстовое поле, скрывающее себя, когда текст пуст.
 */
open class SmartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Visibility is recomputed on every setText call; GONE means an empty view takes no layout
        // space.
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
