/*
 * Answers each settings fragment request by calling the matching fragment's newInstance with the
 * caller's arguments unchanged, keeping no state between calls.
 */
package ru.gardetra.sbis.application_tools

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment
import ru.gardetra.sbis.application_tools.fontcheck.SettingsFontCheckFragment
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

/**
 * Реализация получения фрагмента настроек из пакета [ru.gardetra.sbis.application_tools]
 */
internal class AppToolsSettingsFragmentProviderImpl : AppToolsSettingsFragmentProvider {

    /**
     * Nothing is cached, so each call returns whatever newInstance builds from this string and
     * flag.
     */
    override fun getDebugInfoSettingsFragment(
        stringToGetDubugInfo: String,
        isFileReportEnabled: Boolean
    ): Fragment = DebugInfoSettingsFragment.newInstance(stringToGetDubugInfo, isFileReportEnabled)

    /**
     * The renderer flag is passed on as given, and no fragment is reused across calls.
     */
    override fun getSettingsFontCheckFragment(isFontRendererEnabled: Boolean): Fragment =
        SettingsFontCheckFragment.newInstance(isFontRendererEnabled)
}
