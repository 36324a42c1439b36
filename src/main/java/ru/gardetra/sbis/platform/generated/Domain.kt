package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Адреса домена: основной и предпочтительный.
 */
@Keep
data class Domain(
    var mainDomain: String = "",
    var preferredDomain: String = ""
)
