package ru.gardetra.sbis.login.registration.domain.datastructures

import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation.LoginValidationResult

/**
 * Исключение при регистрации ИП о неверно введённых данных ФИО в раздельном виде.
 */
internal class IndividualSeparateFioException(
    val nameValid: Boolean,
    val surnameValid: Boolean,
    val loginValidationResult: LoginValidationResult,
    val passwordConfirmationResult: PasswordConfirmationResult,
    val passwordSecureLevel: PasswordSecureLevel
) : Exception()
