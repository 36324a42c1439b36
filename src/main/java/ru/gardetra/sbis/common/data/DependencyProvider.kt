package ru.gardetra.sbis.common.data

/**
 * Поставщик зависимости, получаемой при обращении (например, контроллера нативной библиотеки): экземпляр
 * создаётся при первом [get] и далее переиспользуется.
 */
interface DependencyProvider<T> {

    /**
     * Зависимость.
     */
    fun get(): T

    companion object {

        /**
         * Поставщик, создающий зависимость фабрикой [factory] при первом обращении.
         */
        @JvmStatic
        fun <T> create(factory: () -> T): DependencyProvider<T> = object : DependencyProvider<T> {
            private val value by lazy(factory)

            override fun get(): T = value
        }
    }
}
