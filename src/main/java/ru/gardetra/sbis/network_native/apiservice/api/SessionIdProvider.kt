/*
 * Feature contract that returns the current session identifier as a non-null string.
 */
package ru.gardetra.sbis.network_native.apiservice.api

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик идентификатора текущей сессии.
 */
interface SessionIdProvider : Feature {

    fun getTokenId(): String
}
