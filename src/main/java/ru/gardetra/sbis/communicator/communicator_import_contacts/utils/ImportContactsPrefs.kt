/*
 * Keeps per-user import-contacts state in a private SharedPreferences file. Every key is a prefix
 * from ImportContactsPrefsKt followed by the current person id, so each signed-in person reads and
 * writes a separate set of flags and timestamps. Writes use apply(), which commits to disk
 * asynchronously.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.Date

import org.apache.commons.lang3.time.DateUtils

import ru.gardetra.sbis.verification_decl.login.LoginInterface

class ImportContactsPrefs(context: Context, private val loginInterface: LoginInterface) {

    private val prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private fun getUserUuid() = loginInterface.getCurrentPersonId()

    fun disableRequestContactPermissions() {
        prefs.edit().putBoolean(KEY_REQUEST + getUserUuid(), false).apply()
    }

    fun grantPermissions() {
        prefs.edit().putBoolean(KEY_GRANTED + getUserUuid(), true).apply()
    }

    fun importRequestedToday(): Boolean {
        // An unsaved timestamp defaults to 0, the epoch, so the check is false until
        // saveCurrentTimeOfImportRequest has run on the same calendar day.
        val importRequestDate = Date(prefs.getLong(IMPORT_REQUEST_TIME + getUserUuid(), 0))
        return DateUtils.isSameDay(Date(), importRequestDate)
    }

    fun isPermissionsGranted(): Boolean = prefs.getBoolean(KEY_GRANTED + getUserUuid(), false)

    fun saveCurrentTimeOfImportRequest() {
        prefs.edit().putLong(IMPORT_REQUEST_TIME + getUserUuid(), System.currentTimeMillis()).apply()
    }

    /**
     * Defaults to true until disableRequestContactPermissions stores false for this person.
     */
    fun shouldRequestContactsPermissions(): Boolean =
            prefs.getBoolean(KEY_REQUEST + getUserUuid(), true)
}
