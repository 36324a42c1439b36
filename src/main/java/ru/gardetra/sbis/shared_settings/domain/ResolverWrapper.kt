package ru.gardetra.sbis.shared_settings.domain

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ResolverWrapper(private val application: Context) {

    private val contentResolver: ContentResolver by lazy { application.contentResolver }

    /** Значение настройки [key] текущего приложения, null — не задано. */
    fun get(key: String): String? =
        application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE).getString(key, null)

    /** Записывает значение настройки [key] текущего приложения; true — записано. */
    fun set(key: String, value: String?): Boolean =
        application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE).edit().putString(key, value).commit()

    fun getAll(key: String): Single<List<String>> {
        return Observable.fromIterable(getTensorApps())
                .flatMap { authority ->
                    Observable
                            .fromCallable { getContentFrom(authority, key) }
                            .subscribeOn(Schedulers.io())
                }
                .filter { content -> content.isNotEmpty() }
                .toList()
                .subscribeOn(Schedulers.io())
    }

    private fun getContentFrom(authority: String, key: String): String {
        return if (authority.contains(application.packageName)) {
            readFromCurrentApp(key)
        } else {
            readFromOtherApps(authority, key)
        }
    }

    private fun safeRequest(resolver: ContentResolver, uri: Uri): Cursor? {
        return try {
            resolver.query(uri, null, null, null, null)
        } catch (e: SecurityException) {
            Timber.e("Check read permissions")
            null
        }
    }

    private fun readFromOtherApps(authority: String, key: String): String {
        var content: String? = null
        val query = safeRequest(
                contentResolver,
                buildUri(authority, key))
        query?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(APP_SETTINGS_RESULT_COLUMN)
                if (index >= 0) content = cursor.getString(index)
            }
            Timber.i("Reading from another process with authority=$authority, $key=$content")
        }
        content ?: run {
            Timber.i("No data found in $authority")
            content = ""
        }
        return content ?: ""
    }

    private fun readFromCurrentApp(key: String): String {
        val prefs = application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE)
        val content = prefs.getString(key, "") ?: ""
        Timber.i("Reading from current process $key=$content")
        return content
    }

    private fun buildUri(authority: String, key: String): Uri {
        return Uri.parse("${PROVIDER_SCHEME}$authority/$APP_SETTINGS_TABLE/$key")
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun getTensorApps(): List<String> {
        val packageNames = application.packageManager
                .getInstalledApplications(PackageManager.GET_META_DATA)
                .map { it.packageName }
                .filter { it.startsWith(APPS_START_FILTER) }
        Timber.i("Available apps list: $packageNames")
        return packageNames.toAuthority()
    }

    private fun List<String>.toAuthority() =
        this.mapTo(ArrayList()) { "$it$PROVIDER_SUFFIX" }

    companion object {
        const val APP_SETTINGS_TABLE = "app_settings"
        const val APP_SETTINGS_RESULT_COLUMN = "app_settings_result"
        const val PROVIDER_SUFFIX = ".loginProvider"
        const val PROVIDER_SCHEME = "content://"
        const val APPS_START_FILTER = "ru.gardetra"
    }

}
