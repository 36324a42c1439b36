package ru.gardetra.sbis.login.registration.domain.datastructures

import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation.LoginValidationResult

/**
 * Исключение о неверно введённых данных пользователя из блока заполнения данных юрлица.
 */
internal class CompanyDataFillingException(
    val companyNameValid: Boolean = true,
    val nameValid: Boolean,
    val surnameValid: Boolean,
    val loginValidationResult: LoginValidationResult,
    val passwordConfirmationResult: PasswordConfirmationResult,
    val passwordSecureLevel: PasswordSecureLevel
) : Exception()
