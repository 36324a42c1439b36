package ru.gardetra.sbis.design.toolbar.appbar.background

import ru.gardetra.sbis.design.toolbar.appbar.model.BackgroundModel

/**
 * Стратегия установки фона шапки.
 */
internal interface BackgroundStrategy {

    /** Установить фон по модели [model]. */
    fun setModel(model: BackgroundModel)
}
