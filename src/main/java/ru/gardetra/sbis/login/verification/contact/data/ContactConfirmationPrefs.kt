/*
 * Keeps the contact-confirmation request code id in a private SharedPreferences file and exposes
 * it as a read-write property through PreferenceDelegate.
 */
package ru.gardetra.sbis.login.verification.contact.data

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.delegates.PreferenceDelegate

/**
 * Репозиторий для работы с prefs
 */
@FragmentScope
class ContactConfirmationPrefs @Inject constructor(context: Context) {

    /**
     * The file is opened with MODE_PRIVATE, so only this app can read it; each fragment-scoped
     * instance opens it once, when it is constructed.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    var requestCodeId: String by PreferenceDelegate(prefs, KEY_RES_ID, String())

    private companion object {
        const val PREFS_FILE = "LOGIN_SETTINGS_DATA"
        const val KEY_RES_ID = "KEY_RES_ID"
    }

}
