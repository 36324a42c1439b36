package ru.gardetra.sbis.login.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.subjects.Subject

import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Контроллер навигации. Позволяет отслеживать текущее положение внутри [HostFragment]
 * (ближайший [HostFragment] владеющий навигационной иерархией для разных потоков авторизации).
 *
 * @property fragment   hostFragment, который владеет навигационной иерархией (task stack) AuthNavigation
 * @property subject    сабжект событий навигации
 */
internal class NavigationController(
    private val fragment: HostFragment,
    private val subject: Subject<NavigationEvent>
) {

    /**
     * Создает событие на основании количества записей в бекстеке.
     */
    private fun getEvent(entryCount: Int): NavigationEvent {
        // Counts 0 and 1 both map to MAIN, so the first back stack entry still counts as the main
        // screen. Only count 2 or more gives OTHER.
        val screen = if (entryCount > 1) NavigationEvent.Screen.OTHER else NavigationEvent.Screen.MAIN
        return NavigationEvent(screen)
    }

    /**
     * Инициализация контроллера
     */
    @SuppressWarnings("MaxLineLength")
    fun initialize() {
        // Контроллер навигации имеет жизненный цикл сравнимый с фрагментом
        fragment.lifecycle.addObserver(object: LifecycleObserver {

            /** Подписка на события бэкстека. */
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun register() {
                // Use the child manager, because the nested auth screens live in this fragment's
                // own hierarchy.
                val fragmentManager = fragment.childFragmentManager
                // A listener added after ON_CREATE still gets the event replayed. Nothing is sent
                // until the back stack first changes.
                fragmentManager.addOnBackStackChangedListener {
                    subject.onNext(getEvent(fragmentManager.backStackEntryCount))
                }
            }
        })
    }
}
