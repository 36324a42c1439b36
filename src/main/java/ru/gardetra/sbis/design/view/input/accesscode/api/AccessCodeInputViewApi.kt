package ru.gardetra.sbis.design.view.input.accesscode.api

/**
 * API поля ввода кода доступа.
 */
interface AccessCodeInputViewApi {

    /**
     * Слушатель заполнения кода: получает введённый код, когда заполнены все места для цифр.
     */
    var maxLengthReachedListener: ((newLine: String) -> Unit)?
}
