package ru.gardetra.sbis.login.screens.recovery.logins

import android.content.Intent

import ru.gardetra.sbis.android_ext_decl.args.getArrayList
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Intent writer for [UserInfo] list argument.
 *
 * @param key parcelable name.
 */
internal fun Intent.invoke(key: String, value: List<UserInfo>?) {
    // A null list puts a null extra under key rather than skipping it.
    putParcelableArrayListExtra(key, value?.getArrayList())
}
