package ru.gardetra.sbis.mvi_extension.router

import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator

/**
 * Роутер: исполняет команды навигации над [T] через подключенный [Navigator].
 */
interface Router<T> {

    /**
     * Подключить [navigator], через который роутер исполняет команды. Заменяет прежний.
     */
    fun attachNavigator(navigator: Navigator<T>)
}
