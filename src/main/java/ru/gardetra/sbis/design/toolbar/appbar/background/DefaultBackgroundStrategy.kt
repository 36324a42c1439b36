package ru.gardetra.sbis.design.toolbar.appbar.background

import android.view.View

import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground

/**
 * Стратегия применения фона, которая применяет фон к [View]. Данная стратегия не поддерживает применения изображения
 * на фон.
 *
 * @param view [View] к которой применяется фон.
 */
internal class DefaultBackgroundStrategy(
    view: View
) : AbstractBackgroundStrategy<View>(view) {

    /**
     * setModel calls this only for an ImageBackground. Color and undefined models use the base
     * class setters.
     */
    override fun setImageBackground(background: ImageBackground) {
        TODO("Реализация загрузки картинки и установки на фон. Использовать fresco контроллер")
    }
}
