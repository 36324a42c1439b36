/*
 * Serves read-only lookups of single string values from the app_settings shared preferences
 * through a content provider. query matches app_settings/<key> URIs and uses the last path segment
 * as the key. getLocalValue wraps the result of safeRead in a one-row, one-column cursor. safeRead
 * returns an empty string when there is no context, or when the calling package is unknown or
 * lacks the ru.gardetra prefix. Insert, delete and update change nothing.
 */
package ru.gardetra.sbis.auth_content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import timber.log.Timber

/**
 * Отдаёт значения из настроек app_settings приложениям, чей пакет начинается с ru.gardetra.
 */
class SharedAccountProvider : ContentProvider() {
    companion object {
        /**
         * Code that match returns for URIs fitting the app_settings pattern; any other URI gives
         * NO_MATCH, and query then returns null.
         */
        private const val KEY_CODE = 2
        private const val APP_SETTINGS_TABLE_KEY = "app_settings/*"
        private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    }

    init {
        uriMatcher.addURI("ru.gardetra.saby.my.loginProvider", APP_SETTINGS_TABLE_KEY, KEY_CODE)
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return when (uriMatcher.match(uri)) {
            KEY_CODE -> { val name = uri.lastPathSegment!! ; return getLocalValue(name) }
            else -> null
        }
    }

    /** getCallingPackage() может бросить исключение, тогда вызывающий пакет считается неизвестным */
    private fun getCallingPackageSafe(): String? {
        return try{ callingPackage } catch (t: Throwable) { null }
    }

    private fun inAllowedList(packageName: String): Boolean {
        return packageName.startsWith("ru.gardetra")
    }

    private fun safeRead(key: String) : String{
        val context = context
        if (context == null) {
            Timber.e("No context in query")
            return ""
        }
        val settings = context
            .getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        if (settings == null) {
            Timber.e("No context in query")
            return ""
        }
        val sender = getCallingPackageSafe()
        // A prefix check on the caller: "ru.gardetra.other" reads the stored value, while
        // "com.example" or an unknown caller gets "".
        val result = if (sender != null && inAllowedList(sender)) {
            settings.getString(key, "") ?: ""
        } else {
            ""
        }
        Timber.i("Provider returned data in cursor: $result")
        return result
    }

    private fun getLocalValue(key: String): Cursor {

        // The single column is named app_settings_result, and callers read it by that name.
        val cursor = MatrixCursor(arrayOf("app_settings_result"))
        cursor.addRow(arrayOf(safeRead(key)))
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    /**
     * Always reports zero affected rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
