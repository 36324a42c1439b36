package ru.gardetra.sbis.settings_screen.view

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Фабрика получения [SettingsScreenDelegate] для фрагмента экрана настроек. Передаётся в аргументах фрагмента.
 */
interface ProvideDelegate : (Fragment) -> SettingsScreenDelegate, Serializable
