/*
 * Holds a chain's importance flag and mail count, defaulting to false and zero.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class MailChainProperties(
    var isImportant: Boolean = false,
    var chainMailCount: Int = 0
)
