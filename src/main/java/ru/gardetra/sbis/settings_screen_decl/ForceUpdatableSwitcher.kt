package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Принудительное обновление состояния переключателя настроек.
 */
interface ForceUpdatableSwitcher {

    /** Обновляет состояние [view]. */
    fun update(resources: Resources, view: SwitcherView)
}
