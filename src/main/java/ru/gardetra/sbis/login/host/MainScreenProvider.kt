/*
 * Builds an entry screen from a ShowEntryScreen event when invoked.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * Поставщик основного экрана.
 *
 * @property ev событие отображения основного экрана.
 */
internal class MainScreenProvider(
    private val ev: ServiceEvent.ShowEntryScreen
) : () -> Fragment {

    override operator fun invoke(): Fragment {
        // Each call builds a new EntryFragment from the same event.
        return EntryFragment.create(ev)
    }
}
