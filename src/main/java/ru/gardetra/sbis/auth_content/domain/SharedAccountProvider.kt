/*
 * Serves values from the app_settings SharedPreferences to other apps through query, and only for
 * reading. A URI matching app_settings/<key> under the fixed authority is answered with a cursor
 * holding one column and one row. safeRead fills that row only when the caller's package is known,
 * either starts with the region prefix or is in the allowed list from ResolverWrapper, and is
 * signed by a certificate whose SHA-256 fingerprint is in allowedSignFingerprints. Otherwise the
 * row holds an empty string. URIs that do not match get a null cursor, and the write methods
 * change nothing.
 */
package ru.gardetra.sbis.auth_content.domain

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build

import androidx.tracing.Trace

import java.security.MessageDigest

import ru.gardetra.sbis.auth_content.domain.wrappers.ResolverWrapper

import timber.log.Timber

/**
 * ContentProvider для передачи настроек приложения другим доверенным приложениям.
 * Для получения данных из функции query надо использовать uri на подобие content://ru.gardetra.saby.my.loginProvider/app_settings/ключ.
 * Для тестирования можно использовать ContentResolver.query
 * ```
 * val cursor = contentResolver.query(
 * "content://ru.gardetra.saby.my.loginProvider/app_settings/last_account_info".toUri(),
 * null,
 * null,
 * null,
 * null,
 * null
 * ) ?: return
 * try {
 * Timber.tag("TAG").v("Total rows: ${cursor.count}")
 * while (cursor.moveToNext()) {
 * val columnIndex = cursor.getColumnIndex("app_settings_result")
 * val columnValue = cursor.getString(columnIndex)
 * Timber.tag("TAG").v("value${columnValue}")
 * }
 * } finally {
 * cursor.close()
 * }
 * ```
 */
class SharedAccountProvider : ContentProvider() {

    /**
     * Получить имя приложения, которое обращается к провайдеру
     */
    private fun getCallingPackageSafe(): String? {
        return try {
            // Reading callingPackage may throw. Any Throwable is turned into null, which safeRead
            // treats as access denied.
            @Suppress("DEPRECATION") callingPackage
        } catch (th: Throwable) {
            null
        }
    }

    /**
     * Попытаться получить настройки конкретного приложения
     */
    private fun getLocalValue(key: String): Cursor {
        val tag = "SharedAccountProvider#getLocalValue#$key"
        // The trace section is named after the key and is closed in finally even if reading
        // throws, so sections stay balanced.
        Trace.beginSection(tag)
        return try {
            MatrixCursor(arrayOf("app_settings_result")).apply {
                // Exactly one row is always added, so the cursor count is 1 even when the key is
                // missing or access is denied.
                addRow(arrayOf(safeRead(key)))
            }
        } finally {
            Trace.endSection()
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun isAnyFingerprintAllowed(callerPackage: String, context: Context): Boolean {
        val tag = "SharedAccountProvider#getCallerFingerprints#$callerPackage"
        Trace.beginSection(tag)
        return try {
            val packageManager = context.packageManager
            // From API level P the GET_SIGNING_CERTIFICATES flag is used; older versions use
            // GET_SIGNATURES.
            val packageInfo: PackageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(
                        callerPackage,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                } else {
                    packageManager.getPackageInfo(callerPackage, PackageManager.GET_SIGNATURES)
                }

            val apkSigs: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // signingCertificateHistory can contain earlier certificates from a key rotation,
                // and a match on any of them is enough. A null array falls through to false.
                packageInfo.signingInfo?.signingCertificateHistory
            } else {
                packageInfo.signatures
            }
            // A single MessageDigest is reused, and digest() resets it after each call, so
            // certificates do not mix. Each byte is formatted as two upper-case hex digits, with
            // negative bytes shown unsigned (for example, -1 becomes FF). The 32 bytes are joined
            // with colons to match the list's format.
            val md = MessageDigest.getInstance(ALGORITHM)

            // Отпечаток подписи: SHA-256 в виде байтов в hex через двоеточие
            apkSigs?.asSequence()
                ?.map { signature ->
                    md.digest(signature.toByteArray()).joinToString(SEPARATOR) { byte -> HEX_PATTERN.format(byte) }
                }
                ?.any(allowedSignFingerprints::contains) ?: false
        } catch (e: Exception) {
            Timber.i(e, "Error getting fingerprints of caller = $callerPackage")
            // Any lookup failure, such as a package that cannot be found, denies access.
            false
        } finally {
            Trace.endSection()
        }
    }

    private fun isCallerSignAllowed(
        callerPackage: String,
        context: Context
    ): Boolean =
        isAnyFingerprintAllowed(callerPackage, context)
            .also {
                // Only logs the refusal; the Boolean result passes through unchanged.
                if (!it) Timber.i("Request from $callerPackage has been filtered due security reasons")
            }

    private fun isInAllowedList(
        callerPackage: String,
        context: Context
    ): Boolean {
        val regionFilter = ResolverWrapper.getRegionFilter(context)
        // A name starting with the region filter is accepted without any check against the exact
        // package list.
        return callerPackage.startsWith(regionFilter) ||
            ResolverWrapper.allowedPackagesList.contains(callerPackage)
    }

    /**
     * Прочитать значение настройки
     *
     * @param key - ключ искомой настройки
     * @return значение настройки либо пустая строка, если значение не найдено или доступ запрещён
     */
    private fun safeRead(key: String): String {
        val context = context
        // With no context, preferences cannot be opened, so an empty value is returned instead of
        // throwing.
        return if (context == null) {
            Timber.e("No context in query")
            ""
        } else {
            val pckName = getCallingPackageSafe()

            // The takeIf chain checks in order and stops at the first failure: a null package,
            // then the package lists, then the more expensive signature lookup. A failure gives
            // null, which orEmpty turns into an empty string. Because the getString default is
            // also empty, a denied request and a missing key look the same to the caller.
            context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                ?.takeIf { pckName != null }
                ?.takeIf { isInAllowedList(pckName!!, context) }
                ?.takeIf { isCallerSignAllowed(pckName!!, context) }
                ?.getString(key, "")
                .orEmpty()
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {

        return if (uriMatcher.match(uri) == KEY_CODE) {
            getLocalValue(uri.lastPathSegment!!)
        } else {
            null
        }
    }

    /**
     * Needs no setup, because matching data lives in the companion object and preferences are
     * opened on each read.
     */
    override fun onCreate(): Boolean = true

    /**
     * Writing is not supported: update and delete report zero rows and insert returns null.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    companion object {

        private const val APP_SETTINGS_TABLE_KEY = "app_settings/*"

        /**
         * The code uriMatcher returns for app_settings/<key>. Any other URI gives NO_MATCH, and
         * query returns null.
         */
        private const val KEY_CODE = 2

        private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("ru.gardetra.saby.my.loginProvider", APP_SETTINGS_TABLE_KEY, KEY_CODE)
        }

        /**
         * Compared as exact strings with the fingerprints built in isAnyFingerprintAllowed, so
         * case and colon placement must match.
         */
        private val allowedSignFingerprints = listOf(
            "1A:E0:E2:1A:0D:2D:A2:5E:00:D9:A5:2F:FF:80:2F:20:D5:F6:7F:A3:9C:AA:65:8C:F9:8C:37:55:F9:82:52:9A",
            "FC:CF:7F:B6:2E:91:18:01:0D:D9:F3:A8:EA:48:A8:4A:E1:55:42:2A:AD:05:0C:B1:29:28:DA:15:37:E5:73:4E",
            "2A:FE:50:8B:C5:04:9A:74:02:BD:30:D3:AD:E7:D2:62:10:F0:B4:D4:2F:99:0F:7F:39:A9:18:E5:01:F8:27:2F",
            "A7:C2:7F:BB:DF:9D:48:1E:7C:A7:7C:5B:59:4E:D4:FC:E9:86:F6:6B:60:8B:D4:D4:7A:70:D7:03:1A:1B:B6:5F",
            "FC:0B:9B:5F:E9:86:50:07:76:E3:09:19:C8:5E:F0:6E:09:E8:2C:52:A1:43:06:07:C5:9E:A0:6A:83:2A:AD:E4",
            "43:8B:4F:05:99:90:8A:FE:9D:21:50:B6:46:43:E2:0A:7A:A5:C0:D2:B1:9E:AD:62:6D:DD:A1:DD:41:59:6A:19",
            "0B:6D:37:58:23:43:EE:EF:F9:F9:D8:2C:94:2C:0F:75:6C:43:F9:C8:EC:E5:36:A0:55:87:6B:8E:BA:6C:27:B2"
        )

        private const val ALGORITHM = "SHA-256"

        private const val HEX_PATTERN = "%02X"

        private const val SEPARATOR = ":"
    }
}
