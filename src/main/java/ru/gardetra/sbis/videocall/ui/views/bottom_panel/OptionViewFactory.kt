package ru.gardetra.sbis.videocall.ui.views.bottom_panel

import android.view.View
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem

/**
 * Фабрика View для пунктов меню звонка.
 */
internal interface OptionViewFactory {

    /** Создать View для пункта меню [model]. */
    fun getOptionView(model: MenuItem): View
}
