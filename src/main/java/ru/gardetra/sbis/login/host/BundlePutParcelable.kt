package ru.gardetra.sbis.login.host

import android.os.Bundle
import android.os.Parcelable

/**
 * Положить [Parcelable] в [Bundle] по заданному ключу.
 */
private object BundlePutParcelable : (Bundle, String, Parcelable) -> Unit {
    /**
     * Overwrites any value already stored under the same key.
     */
    override fun invoke(bundle: Bundle, key: String, value: Parcelable) {
        bundle.putParcelable(key, value)
    }
}
