package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.TextPaint

/**
 * Текстовая кисть с включённым сглаживанием, настроенная блоком [config].
 */
class SimpleTextPaint(config: (SimpleTextPaint.() -> Unit)? = null) : TextPaint(ANTI_ALIAS_FLAG) {
    init {
        config?.invoke(this)
    }
}
