package ru.gardetra.sbis.design.custom_view_tools.styles

import android.content.Context
import androidx.annotation.StyleRes
import java.util.concurrent.ConcurrentHashMap

/**
 * Поставщик стилей для отрисовки на [android.graphics.Canvas] с кэшированием прочитанных
 * из ресурсов параметров. Экземпляр обычно разделяется view одного списка.
 */
open class CanvasStylesProvider {

    private val textStyles = ConcurrentHashMap<Int, StyleParams.TextStyle>()

    @Volatile
    private var isResourceCacheEnabled = true

    /**
     * Поставщик параметров стилей текста.
     */
    val textStyleProvider: StyleParamsProvider<StyleParams.TextStyle> =
        StyleParamsProvider { context, styleRes -> getTextStyle(context, styleRes) }

    /**
     * Включить или выключить кэширование параметров стилей.
     */
    fun setResourceCacheEnabled(isEnabled: Boolean) {
        isResourceCacheEnabled = isEnabled
        if (!isEnabled) textStyles.clear()
    }

    private fun getTextStyle(context: Context, @StyleRes styleRes: Int): StyleParams.TextStyle =
        if (isResourceCacheEnabled) {
            textStyles.getOrPut(styleRes) { StyleParams.TextStyle.obtain(context, styleRes) }
        } else {
            StyleParams.TextStyle.obtain(context, styleRes)
        }
}
