package ru.gardetra.sbis.design.custom_view_tools.utils

import android.graphics.Paint

/**
 * Кисть с включённым сглаживанием, настроенная блоком [config].
 */
class SimplePaint(config: (SimplePaint.() -> Unit)? = null) : Paint(ANTI_ALIAS_FLAG) {
    init {
        config?.invoke(this)
    }
}
