/*
 * Reads a UserInfo list stored under the key, using the class-typed lookup on API 33 and newer and
 * the deprecated one otherwise; a missing list yields an empty list.
 */
package ru.gardetra.sbis.login.screens.recovery.logins

import android.os.Build
import android.os.Bundle

import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/** Bundle reader for [UserInfo] list argument. */
internal fun Bundle.invoke(key: String): List<UserInfo> {
    val defaultResult = emptyList<UserInfo>()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, UserInfo::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<UserInfo>(key)
    } ?: defaultResult
}
