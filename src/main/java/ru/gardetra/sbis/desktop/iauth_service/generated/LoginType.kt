/*
 * Two login kinds, PRIMARY and SECONDARY; LoginData defaults to PRIMARY.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
enum class LoginType {
    PRIMARY,
    SECONDARY
}
