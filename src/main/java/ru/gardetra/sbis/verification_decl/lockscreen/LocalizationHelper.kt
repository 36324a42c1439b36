/*
 * Default syncLocale body is empty, so onObjected runs only if an implementation overrides it.
 */
package ru.gardetra.sbis.verification_decl.lockscreen

import java.util.UUID

interface LocalizationHelper {
    fun syncLocale(activityGuid: UUID?, onObjected: () -> Unit = {}) {}
}
