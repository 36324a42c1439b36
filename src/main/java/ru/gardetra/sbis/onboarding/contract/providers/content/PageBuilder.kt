package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Построитель страницы онбординга.
 */
internal abstract class PageBuilder<T : BasePage> {

    /** Собрать страницу. */
    abstract fun build(): T
}
