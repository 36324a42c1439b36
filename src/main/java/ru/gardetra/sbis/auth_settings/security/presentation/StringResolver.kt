package ru.gardetra.sbis.auth_settings.security.presentation

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Сервис, отвечающий за резолвинг ресурсов из типов SbisString.
 */
fun interface StringResolver {

    /**
     * Резолвит ресурс [value] в строку.
     */
    fun resolve(value: SbisString): String
}
