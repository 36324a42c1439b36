package ru.gardetra.sbis.mvi_extension.router

import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import timber.log.Timber

/**
 * Базовая реализация [Router]: команды [execute] передаются последнему подключенному [Navigator],
 * а без него пропускаются.
 */
open class BaseRouter<T> : Router<T> {

    @Volatile
    private var navigator: Navigator<T>? = null

    override fun attachNavigator(navigator: Navigator<T>) {
        this.navigator = navigator
    }

    /**
     * Исполнить [command] над [T], когда навигатор это позволит.
     */
    open fun execute(command: (T) -> Unit) {
        navigator?.execute(command)
            ?: Timber.d("Navigator is not attached to router, execute operation will be skipped")
    }
}
