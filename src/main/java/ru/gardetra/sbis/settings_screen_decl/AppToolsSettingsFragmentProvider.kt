package ru.gardetra.sbis.settings_screen_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик фрагментов настроек инструментов приложения.
 */
interface AppToolsSettingsFragmentProvider : Feature {

    /** Фрагмент отладочной информации. */
    fun getDebugInfoSettingsFragment(stringToGetDubugInfo: String, isFileReportEnabled: Boolean): Fragment

    /** Фрагмент проверки шрифтов. */
    fun getSettingsFontCheckFragment(isFontRendererEnabled: Boolean): Fragment
}
