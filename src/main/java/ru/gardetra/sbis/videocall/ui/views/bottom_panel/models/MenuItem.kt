package ru.gardetra.sbis.videocall.ui.views.bottom_panel.models

import android.view.View
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.icons.IconVM

/**
 * Базовая модель опции меню.
 */
interface MenuItem {
    /**
     * Модель иконки отображаемой в заголовке опции.
     */
    val iconVM: IconVM?

    /**
     * Признак доступности опции.
     */
    val isEnabled: Boolean

    /**
     * Действие на нажатие опции.
     */
    val actionClick: View.OnClickListener
}
