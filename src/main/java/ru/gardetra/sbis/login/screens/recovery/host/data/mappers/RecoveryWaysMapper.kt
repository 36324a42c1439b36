/*
 * Maps a RecipientType to an integer code, where LOGIN and UNKNOWN both give 0.
 */
package ru.gardetra.sbis.login.screens.recovery.host.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType

/**
 * Mapper для [RecipientType] -> [Int]
 */
internal class RecoveryWaysMapper @Inject constructor() {

    fun map(type: RecipientType): Int = when (type) {
        RecipientType.LOGIN -> 0
        RecipientType.EMAIL -> 1
        RecipientType.PHONE -> 2
        // UNKNOWN falls back to the LOGIN code, so 0 alone cannot tell these two apart.
        RecipientType.UNKNOWN -> 0
    }
}
