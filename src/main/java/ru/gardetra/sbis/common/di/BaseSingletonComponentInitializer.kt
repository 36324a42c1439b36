package ru.gardetra.sbis.common.di

/**
 * Создание компонента модуля в singleton области на основе [CommonSingletonComponent].
 *
 * @param COMPONENT тип компонента модуля
 */
abstract class BaseSingletonComponentInitializer<COMPONENT> {

    /**
     * Создать компонент модуля.
     */
    protected abstract fun createComponent(component: CommonSingletonComponent): COMPONENT

    /**
     * Инициализировать синглтоны модуля после создания компонента.
     */
    protected open fun initSingletons(component: COMPONENT) = Unit

    /**
     * Создать компонент модуля и инициализировать его синглтоны.
     */
    fun init(commonSingletonComponent: CommonSingletonComponent): COMPONENT =
        createComponent(commonSingletonComponent).also(::initSingletons)
}
