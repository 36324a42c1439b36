package ru.gardetra.sbis.service

import androidx.annotation.Keep

/**
 * Identifier protocol
 *
 * @param IDENTIFIER_TYPE identifier type
 */
@Keep
interface IdentifierProtocol<IDENTIFIER_TYPE> {
    /**
     * identifier
     */
    val identifier: IDENTIFIER_TYPE
}
