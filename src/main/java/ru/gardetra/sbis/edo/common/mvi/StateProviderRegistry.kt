package ru.gardetra.sbis.edo.common.mvi

/**
 * Реестр, в котором регистрируется функция-поставщик состояния для сохранения.
 */
interface StateProviderRegistry<T> {

    /**
     * Зарегистрировать поставщика состояния.
     */
    fun register(provider: () -> T)
}
