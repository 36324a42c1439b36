package ru.gardetra.saby.my

import androidx.fragment.app.Fragment
import ru.gardetra.saby.my.settings.SettingsHostFragment

/**
 * Создатель фрагмента главной страницы настроек
 */
internal val SettingsMainPageFragmentFactory: () -> Fragment = {
    SettingsHostFragment.newInstance(true)
}
