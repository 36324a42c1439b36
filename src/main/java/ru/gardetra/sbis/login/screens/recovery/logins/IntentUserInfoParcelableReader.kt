package ru.gardetra.sbis.login.screens.recovery.logins

import android.content.Intent

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Intent reader for [UserInfo] argument.
 *
 * @param name parcelable name.
 */
internal fun Intent.invoke(name: String) = extras?.getParcelableUniversally(name, UserInfo::class.java)
