package ru.gardetra.sbis.main_screen_decl.env

import androidx.lifecycle.Lifecycle
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer

/**
 * Среда главного экрана: где он размещён, его меню и контейнер контента.
 *
 * @property host хост главного экрана.
 * @property menu основное меню.
 * @property contentContainer контейнер контента разделов.
 */
class MainScreenEnvironment(
    val host: MainScreenHost,
    val menu: NavigationMenu<*>,
    val contentContainer: ContentContainer
) {

    /**
     * Жизненный цикл, с которым связан главный экран: фрагмента-хоста, а если его нет - активити.
     */
    val associatedLifecycle: Lifecycle
        get() = (host.hostFragment ?: host.fragmentActivity).lifecycle
}
