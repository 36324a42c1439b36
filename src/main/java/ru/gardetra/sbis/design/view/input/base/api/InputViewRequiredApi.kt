package ru.gardetra.sbis.design.view.input.base.api

/**
 * API пометки поля как обязательного для заполнения.
 */
interface InputViewRequiredApi {

    /** Обязательно ли поле для заполнения: заголовок помечается звездой "*". */
    var isRequiredField: Boolean
}
