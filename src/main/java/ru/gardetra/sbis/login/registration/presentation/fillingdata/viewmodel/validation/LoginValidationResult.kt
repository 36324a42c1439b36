package ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation

/**
 * Результаты проверки валидации поля "логин".
 *
 * @property error текст ошибки
 */
sealed class LoginValidationResult(var error: String = "") {
    // проверка пройдена
    object Ok : LoginValidationResult()

    // логин пустой
    class Empty(error: String) : LoginValidationResult(error)

    // логин совпадает с паролем
    class SameAsPassword(error: String) : LoginValidationResult(error)
    // логин уже занят
    class Busy(error: String) : LoginValidationResult(error)
}
