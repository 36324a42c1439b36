package ru.gardetra.sbis.mvi_extension.router.navigator

/**
 * Навигатор: исполняет команды над [T] (обычно фрагментом), когда это возможно.
 */
interface Navigator<T> {

    /**
     * Исполнить [command] над [T].
     */
    fun execute(command: (T) -> Unit)
}
