package ru.gardetra.sbis.design.view.input.base.delegate

/**
 * Интерфейс для иправления стиля.
 */
interface InputViewAccentStyleDelegate {

    /**
     * Функция изменения стиля на [isAccent].
     *
     * @param isAccent - true - для акцентного.
     */
    fun setAccentStyle(isAccent: Boolean)
}
