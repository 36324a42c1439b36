package ru.gardetra.sbis.settings_screen.v2.sdk

import androidx.compose.runtime.Immutable
import androidx.fragment.app.Fragment

/** Интерфейс для настройки навигации */
@Immutable
interface SettingRouter {

    /**
     * Пытается открыть экран, соответствующий [Fragment]
     */
    fun showFragment(fragment: Fragment)

}
