package ru.gardetra.sbis.verification_decl.auth

/**
 * Результат обработки запроса на подтверждение входа.
 *
 * @property resourceId идентификатор запроса
 * @property type тип результата
 * @property error текст ошибки
 */
data class AuthAccessResult(
    val resourceId: String,
    val type: AuthAccessResultType = AuthAccessResultType.SUCCESS,
    val error: String? = null
)
