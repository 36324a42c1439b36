package ru.gardetra.sbis.design.view.input.password.api

import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Контракт контроллера поля ввода пароля.
 */
internal interface PasswordInputViewControllerApi :
    SingleLineInputViewControllerApi,
    PasswordInputViewApi
