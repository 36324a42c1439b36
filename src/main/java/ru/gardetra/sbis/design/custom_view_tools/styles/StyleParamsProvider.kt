package ru.gardetra.sbis.design.custom_view_tools.styles

import android.content.Context
import androidx.annotation.StyleRes

/**
 * Поставщик параметров стилей [StyleParams].
 */
fun interface StyleParamsProvider<T : StyleParams> {

    /**
     * Получить параметры стиля [styleRes].
     */
    fun getStyleParams(context: Context, @StyleRes styleRes: Int): T
}
