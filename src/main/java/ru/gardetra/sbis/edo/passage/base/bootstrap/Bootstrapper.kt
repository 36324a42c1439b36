package ru.gardetra.sbis.edo.passage.base.bootstrap

/**
 * Поставщик начальных данных хранилища.
 */
interface Bootstrapper<S, A> {

    /** Начальное состояние и стартовые действия. */
    fun bootstrap(): BootstrapData<S, A>
}
