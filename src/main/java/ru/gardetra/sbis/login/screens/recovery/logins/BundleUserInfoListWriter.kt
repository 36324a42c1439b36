/*
 * Stores the list in a Bundle as a parcelable ArrayList under the key; a null list stores null.
 */
package ru.gardetra.sbis.login.screens.recovery.logins

import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.args.getArrayList
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/** Bundle writer for [UserInfo] list argument. */
internal fun Bundle.invoke(key: String, value: List<UserInfo>?) {
    putParcelableArrayList(key, value?.getArrayList())
}
