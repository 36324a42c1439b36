/*
 * Holds an optional secret key for application auth, null when not given.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class ApplicationAuthParams(
    var secretKey: String? = null
)
