package ru.gardetra.sbis.auth_settings.list

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment

/**
 * Фасад фрагмента "Вход и безопасность" (список)
 */
object SecurityListFacade {
    /**
     * Returns a new fragment on every call. The result is never null even though the return type
     * allows it.
     */
    fun createFragment(): Fragment? = SecurityListFragment()
}
