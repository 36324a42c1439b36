package ru.gardetra.sbis.login.common.data

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Сообщение от сервиса при регистрации с почтой.
 * Зависит от статуса компании в СБИС
 */
data class EmailWantedStatusExt(
    /**
     * статус компании в СБИС
     */
    val status: EmailWantedStatus,
    /**
     *  заголовок сообщения
     */
    val title: PlatformSbisString,
    /**
     * тело сообщения
     */
    val message: PlatformSbisString
)
