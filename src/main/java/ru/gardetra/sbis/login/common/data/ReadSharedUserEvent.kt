/*
 * Reads a SharedUserEvent parcelable from an Intent's extras by key.
 */
package ru.gardetra.sbis.login.common.data

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Yields null when the intent has no extras bundle.
 */
fun Intent.readSharedUserEvent(key: String): SharedUserEvent? =
    extras?.getParcelableUniversally(key, SharedUserEvent::class.java)
