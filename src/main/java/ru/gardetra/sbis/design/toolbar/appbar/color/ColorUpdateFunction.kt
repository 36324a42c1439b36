package ru.gardetra.sbis.design.toolbar.appbar.color

import android.view.View
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/**
 * Функция обновления цветов view [V] по цветовой модели шапки.
 */
internal interface ColorUpdateFunction<V : View> {

    /** Обновить цвета [view] по модели [model]; null - цвета по умолчанию. */
    fun updateColorModel(view: V, model: ColorModel?)
}
