package ru.gardetra.sbis.direct.transfer.api

import android.net.Uri

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Converts a transfer session token to a URI and back; fromUri returns null when the URI lacks the
 * required data.
 */
interface DTSessionTokenCodec : Feature {

    /**
     * Осуществляет преобразование токена сессии трансферта в URI.
     *
     * @param token токен сессии трансферта
     * @param builder возможность модификации URI
     */
    fun toUri(token: DTSessionToken, builder: (Uri.Builder) -> Unit): Uri

    /**
     * Осуществляет преобразование URI в токен сессии трансферта, если это возможно.
     *
     * @return собранный токен или null, если в uri невозможно найти необходимые данные
     */
    fun fromUri(uri: Uri): DTSessionToken?
}
