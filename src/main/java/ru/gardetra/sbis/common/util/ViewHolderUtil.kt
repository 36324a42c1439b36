package ru.gardetra.sbis.common.util

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Заполнение полей ячеек: текст ставится в поле, а пустое поле скрывается.
 */
object ViewHolderUtil {

    /** Ставит [text] в [textView] и показывает его, только если текст не пуст. */
    @JvmStatic
    fun setTextWithVisibility(textView: TextView?, text: CharSequence?) {
        textView ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Ставит [text] в [textView] и показывает его, только если текст не пуст. */
    @JvmStatic
    fun setSbisTextWithVisibility(textView: SbisTextView?, text: CharSequence?) {
        textView ?: return
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
