package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity

/**
 * Исключение для события, когда для входа требуется задать логин и пароль
 *
 * @param passwordMinLength минимальная длина пароля
 * @param passwordComplexity требуемая сложность пароля
 * @param aboutTwoAuth текст о двухфакторной авторизации
 */
class NoLoginPasswordException(
    val passwordMinLength: Int,
    val passwordComplexity: PasswordComplexity,
    val aboutTwoAuth: String
) : Exception()
