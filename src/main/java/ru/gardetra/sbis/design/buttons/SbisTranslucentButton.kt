package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet

/**
 * Полупрозрачная кнопка с иконкой и заголовком для размещения поверх изображений.
 */
open class SbisTranslucentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisButton(context, attrs) {

    init {
        style = translucentButtonStyle()
    }
}
