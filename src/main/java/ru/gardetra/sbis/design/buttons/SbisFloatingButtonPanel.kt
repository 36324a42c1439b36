/*
 * Subclasses SbisFloatingPanel without changing its behaviour and adds one static helper.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.widget.SbisFloatingPanel

/**
 * Панель плавающих кнопок.
 */
class SbisFloatingButtonPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisFloatingPanel(context, attrs) {

    /**
     * provideFabContentDescription returns its argument unchanged.
     */
    companion object {

        /**
         * Описание содержимого кнопки на панели.
         */
        @JvmStatic
        fun provideFabContentDescription(description: String): String = description
    }
}
