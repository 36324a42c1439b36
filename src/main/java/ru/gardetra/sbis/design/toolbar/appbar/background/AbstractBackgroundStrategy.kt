package ru.gardetra.sbis.design.toolbar.appbar.background

import android.view.View

import ru.gardetra.sbis.design.toolbar.appbar.model.BackgroundModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.UndefinedBackground

/**
 * Базовая стратегия для установки фона.
 *
 * @param view View к которой применяется стратегия.
 */
internal abstract class AbstractBackgroundStrategy<ViewType : View>(
    val view: ViewType
) : BackgroundStrategy {

    /**
     * Сброс фона.
     */
    open fun clearBackground() {
        // Resource id 0 removes the background entirely, so an undefined model leaves the view
        // with no background.
        view.setBackgroundResource(0)
    }

    /**
     * Установка цветного фона.
     *
     * @param background цвет фона.
     */
    open fun setColorBackground(background: ColorBackground) {
        view.setBackgroundColor(background.color)
    }

    /**
     * Установка фона с изображением.
     *
     * @param background изображение фона.
     */
    abstract fun setImageBackground(background: ImageBackground)

    override fun setModel(model: BackgroundModel) {
        when (model) {
            // UndefinedBackground is matched by equality as a single object. The other models are
            // dispatched by type to the overridable setters.
            UndefinedBackground -> clearBackground()
            is ColorBackground -> setColorBackground(model)
            is ImageBackground -> setImageBackground(model)
        }
    }
}
