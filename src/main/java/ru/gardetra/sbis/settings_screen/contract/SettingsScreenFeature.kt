package ru.gardetra.sbis.settings_screen.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.content.CreateContent
import ru.gardetra.sbis.settings_screen.view.ProvideDelegate
import ru.gardetra.sbis.settings_screen.view.SettingsScreenFragment

/**
 * Класс для быстрого получения фрагментов настроек
 */
@Suppress("MemberVisibilityCanBePrivate")
class SettingsScreenFeature {

    /**
     * Сконструировать экран настроек
     * @param createContent функция конструирования экрана настроек
     * @param provideDelegate фабрика получения [Delegate]
     * @param needPullToRefresh флаг на необходимость поддержки Pull-to-refresh
     * @return Сконструированный модуль SettingsScreenFragment
     */
    fun getFragment(
        createContent: CreateContent? = null,
        provideDelegate: ProvideDelegate,
        needPullToRefresh: Boolean = true
    ): Fragment {
        // createContent defaults to null and pull-to-refresh defaults to on. Both are passed
        // through unchanged, and provideDelegate has no default.
        return SettingsScreenFragment.instance(createContent, provideDelegate, needPullToRefresh)
    }
}
