package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment

/**
 * Экшн для замены стартового экрана в контейнере.
 *
 * @property ev событие, по которому создаётся стартовый экран.
 * @property withArrow признак, что фрагмент необходимо добавить в стек для возврата назад.
 */
internal class MainScreenReplacingAction(
    private val ev: ServiceEvent.ShowEntryScreen?,
    private val withArrow: Boolean
) : (HostFragment) -> Unit {

    override operator fun invoke(fragment: HostFragment) {
        // When an event is given, the screen is built from it and withArrow only decides whether a
        // back stack entry is added.
        val screen = ev?.let { EntryFragment.create(it) } ?: EntryFragment.create(isWithBackArrow = withArrow)
        val name = screen::class.java.canonicalName!!
        // commitAllowingStateLoss lets this run after the host saved its state, but the change may
        // then be lost on restore.
        fragment.childFragmentManager.beginTransaction().apply {
            replace(R.id.auth_container, screen, name)
            if (withArrow) {
                addToBackStack(name)
            }
        }.commitAllowingStateLoss()
    }
}
