/*
 * Keeps one optional UUID as a string in a private SharedPreferences file, re-reading or rewriting
 * it on each property access with no in-memory copy.
 */
package ru.gardetra.sbis.cadres.data

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.util.UUID
import javax.inject.Inject

/**
 * Хранилище UUID текущего сотрудника в SharedPreferences
 */
internal class Storage @Inject constructor(private val context: Context) {

    /**
     * Mode 0 equals Context.MODE_PRIVATE.
     */
    private fun getSharedPreferences(name: String): SharedPreferences =
        context.getSharedPreferences(name, 0)

    /**
     * A missing or empty value reads as null, and any other value that is not a valid UUID makes
     * fromString throw.
     */
    internal var personUUID: UUID?
        get() =
            getSharedPreferences(CADRES_DATA)
                .getString(CURRENT_UUID, null)
                ?.takeIf { !TextUtils.isEmpty(it) }
                ?.let { UUID.fromString(it) }
        set(uuid) {
            // Null is stored as an empty string, which the getter turns back into null.
            getSharedPreferences(CADRES_DATA)
                .edit()
                .putString(CURRENT_UUID, uuid?.toString() ?: "")
                .apply()
        }

    companion object {
        fun fromContext(context: Context) =
            Storage(context)

        private const val CURRENT_UUID = "Cadres.CURRENT_UUID"
        private const val CADRES_DATA = "Cadres.CADRES_DATA"
    }

}
