package ru.gardetra.sbis.login.host

import android.content.Intent
import android.os.Parcelable

/**
 * Положить [Parcelable] в [Intent] по заданному ключу.
 */
private object IntentPutParcelable : (Intent, String, Parcelable) -> Unit {
    /**
     * Stored as an extra, and a later put with the same key replaces it.
     */
    override fun invoke(intent: Intent, key: String, value: Parcelable) {
        intent.putExtra(key, value)
    }
}
