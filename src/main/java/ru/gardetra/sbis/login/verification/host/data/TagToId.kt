package ru.gardetra.sbis.login.verification.host.data

/**
 * Тэг обратного вызова и значение для идентификации пользователя.
 *
 * @param tag тэг обратного вызова.
 * @param id значение для идентификации пользователя.
 */
data class TagToId(

    val tag: String?,

    val id: String

)
