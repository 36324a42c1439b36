package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.R

/**
 * Исключение для события некорректности введенного кода подтверждения
 *
 * @param userMessage сообщение для пользователя, по умолчанию строка R.string.auth_common_wrong_code_ext
 * @param errorMessage сообщение ошибки для логов
 */
class CodeIncorrectError(val errorMessage: String? = null,
                         val userMessage: PlatformSbisString =
                             PlatformSbisString.Res(R.string.auth_common_wrong_code_ext)): Exception(errorMessage)
