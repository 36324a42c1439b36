package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import androidx.annotation.IdRes

/**
 * Поставщик id контейнера, в который открываются вложенные экраны настроек уведомлений.
 */
interface FragmentContainerIdProvider {

    @IdRes
    fun getContainerFrameId(): Int
}
