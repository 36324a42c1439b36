package ru.gardetra.sbis.login.common.domain.datastructures

/**
 * Ошибка запрета авторизации физ. лиц.
 */
class PhysicAuthRestrictedExceptionExt(
    val userMessage: String,
    val ssoInfo: EntrySsoInfo? = null
) : Exception(userMessage)
