package ru.gardetra.sbis.design.view.input.base.api

/**
 * API акцентного оформления поля ввода.
 */
interface InputViewAccentApi {

    /** Акцентное оформление заголовка, иконок и статуса валидации. */
    var isAccent: Boolean
}
