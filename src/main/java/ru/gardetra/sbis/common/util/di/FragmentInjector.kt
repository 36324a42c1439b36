package ru.gardetra.sbis.common.util.di

/**
 * Внедрение зависимостей во фрагмент, выполняемое один раз.
 */
fun interface FragmentInjector {

    /**
     * Внедрить зависимости, если это ещё не сделано.
     */
    fun inject()
}
