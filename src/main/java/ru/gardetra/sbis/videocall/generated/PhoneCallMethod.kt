/*
 * Enum with two constants that separates IN_APP from SYSTEM, protected by @Keep.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class PhoneCallMethod {
    IN_APP,
    SYSTEM;
}
