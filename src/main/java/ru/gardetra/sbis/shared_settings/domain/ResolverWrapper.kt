package ru.gardetra.sbis.shared_settings.domain

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import timber.log.Timber

class ResolverWrapper(private val application: Context) {

    private val contentResolver: ContentResolver by lazy { application.contentResolver }

    /** Значение настройки [key] текущего приложения, null — не задано. */
    fun get(key: String): String? =
        application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE).getString(key, null)

    /** Записывает значение настройки [key] текущего приложения; true — записано. */
    fun set(key: String, value: String?): Boolean =
        application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE).edit().putString(key, value).commit()

    /**
     * getTensorApps runs on the caller's thread when getAll is called; only the reads run on io.
     * flatMap does not keep package order, and a value stored as "" is indistinguishable from a
     * missing one.
     */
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

    /**
     * Takes the preferences path when the authority contains this app's package name, avoiding a
     * provider round trip for its own value.
     */
    private fun getContentFrom(authority: String, key: String): String {
        return if (authority.contains(application.packageName)) {
            readFromCurrentApp(key)
        } else {
            readFromOtherApps(authority, key)
        }
    }

    /**
     * Only SecurityException is turned into null; other exceptions from query propagate to the Rx
     * stream.
     */
    private fun safeRequest(resolver: ContentResolver, uri: Uri): Cursor? {
        return try {
            resolver.query(uri, null, null, null, null)
        } catch (e: SecurityException) {
            Timber.e("Check read permissions")
            null
        }
    }

    /**
     * Reads the first row's APP_SETTINGS_RESULT_COLUMN; a null cursor, no rows or a missing column
     * leave content null.
     */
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
        // Normalizes null to "" so getAll's filter drops this authority.
        content ?: run {
            Timber.i("No data found in $authority")
            content = ""
        }
        return content ?: ""
    }

    private fun readFromCurrentApp(key: String): String {
        val prefs = application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE)
        // A missing key reads as "", the same "no value" marker the other-app path uses.
        val content = prefs.getString(key, "") ?: ""
        Timber.i("Reading from current process $key=$content")
        return content
    }

    private fun buildUri(authority: String, key: String): Uri {
        return Uri.parse("${PROVIDER_SCHEME}$authority/$APP_SETTINGS_TABLE/$key")
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun getTensorApps(): List<String> {
        // This app passes without a signature check, but it must still start with
        // APPS_START_FILTER to be included.
        val packageNames = application.packageManager
                .getInstalledApplications(PackageManager.GET_META_DATA)
                .map { it.packageName }
                .filter { it.startsWith(APPS_START_FILTER) && (it == application.packageName || isSignAllowed(it)) }
        Timber.i("Available apps list: $packageNames")
        return packageNames.toAuthority()
    }

    /** Another app's settings are read only when it is signed with one of the family's keys. */
    @SuppressLint("PackageManagerGetSignatures")
    private fun isSignAllowed(packageName: String): Boolean = try {
        val packageManager = application.packageManager
        // On P and later the signing history is used, so any past certificate of the package can
        // match; a null signingInfo yields an empty list and false.
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.signingCertificateHistory
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
        }
        // digest() resets the instance after each call, so the one instance can be reused across
        // the signatures in turn.
        val md = MessageDigest.getInstance("SHA-256")
        signatures.orEmpty().any { signature ->
            md.digest(signature.toByteArray()).joinToString(":") { byte -> "%02X".format(byte) } in ALLOWED_SIGN_FINGERPRINTS
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // A package removed between listing and this check counts as not allowed.
        false
    }

    private fun List<String>.toAuthority() =
        this.mapTo(ArrayList()) { "$it$PROVIDER_SUFFIX" }

    companion object {
        const val APP_SETTINGS_TABLE = "app_settings"
        const val APP_SETTINGS_RESULT_COLUMN = "app_settings_result"
        const val PROVIDER_SUFFIX = ".loginProvider"
        const val PROVIDER_SCHEME = "content://"
        const val APPS_START_FILTER = "ru.gardetra"

        /** SHA-256 fingerprints of the family's signing certificates, uppercase hex joined by colons. */
        private val ALLOWED_SIGN_FINGERPRINTS = listOf(
            "1A:E0:E2:1A:0D:2D:A2:5E:00:D9:A5:2F:FF:80:2F:20:D5:F6:7F:A3:9C:AA:65:8C:F9:8C:37:55:F9:82:52:9A",
            "FC:CF:7F:B6:2E:91:18:01:0D:D9:F3:A8:EA:48:A8:4A:E1:55:42:2A:AD:05:0C:B1:29:28:DA:15:37:E5:73:4E",
            "2A:FE:50:8B:C5:04:9A:74:02:BD:30:D3:AD:E7:D2:62:10:F0:B4:D4:2F:99:0F:7F:39:A9:18:E5:01:F8:27:2F",
            "A7:C2:7F:BB:DF:9D:48:1E:7C:A7:7C:5B:59:4E:D4:FC:E9:86:F6:6B:60:8B:D4:D4:7A:70:D7:03:1A:1B:B6:5F",
            "FC:0B:9B:5F:E9:86:50:07:76:E3:09:19:C8:5E:F0:6E:09:E8:2C:52:A1:43:06:07:C5:9E:A0:6A:83:2A:AD:E4",
            "43:8B:4F:05:99:90:8A:FE:9D:21:50:B6:46:43:E2:0A:7A:A5:C0:D2:B1:9E:AD:62:6D:DD:A1:DD:41:59:6A:19",
            "0B:6D:37:58:23:43:EE:EF:F9:F9:D8:2C:94:2C:0F:75:6C:43:F9:C8:EC:E5:36:A0:55:87:6B:8E:BA:6C:27:B2"
        )
    }

}
