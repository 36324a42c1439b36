/*
 * Keeps string settings in Android AccountManager user data, mirrored on two accounts: a shared
 * global account and a local one. Values are stored under "key_appId". Two service entries record
 * which tags (KEYS) and which app ids (APPS) have been written, each as a comma-separated list.
 * initialize() reconciles the two accounts once, then get/set/getAll read and write through them.
 * When a SecurityException occurs, the code logs the matching authenticator owners, the installed
 * packages and their signing fingerprints.
 */
package ru.gardetra.sbis.auth_content.account_manager

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.tracing.Trace
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.auth_content.AuthResources
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import timber.log.Timber

/**
 * Separator for the KEYS and APPS lists; updateServiceKeys joins with a literal "," that must stay
 * equal to it.
 */
private const val KEYS_DELIMITER = ','
private const val HEX_PATTERN = "%02X"
private const val ALGORITHM = "SHA-256"
private const val SEPARATOR = ":"

/**
 * Names of the service entries; they also take part in composed keys, so no tag or app id should
 * produce them.
 */
private const val KEYS = "keys"
private const val APPS = "apps"
private const val TAG = "AccountManager"

/**
 * get/set/getAll assume initialize() has already reconciled the global and local accounts.
 */
internal class AccountManagerStorage(
        private val app: Application
) {
    /**
     * Created on first use, so AuthResources is read only when the global account is first
     * touched.
     */
    private val globalAccount by lazy {
        createGlobalAccount()
    }

    private val localAccount by lazy {
        Account("MyLocalType", "ru.gardetra.saby.my.LocalType")
    }

    /** имя приложения */
    private val appId by lazy {
        app.packageName
    }

    /**
     * Lazy, so the system service is looked up only on first access.
     */
    private val accountManager: AccountManager by lazy {
        AccountManager.get(app)
    }

    private val dateFormatter by lazy {
        SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.getDefault())
    }

    /**
     * Case-insensitive substrings used to pick related packages and authenticators for
     * diagnostics.
     */
    private val ourTags by lazy {
        listOf("saby", "setty", "tensor", "sbis")
    }

    enum class DIRECTION {
        /** запись в local из global */
        PULL_FROM_GLOBAL,

        /** запись в global из local */
        PUSH_TO_GLOBAL,
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun findOtherOurAppsPackages(): List<String> {
        // Builds a diagnostic list only, e.g. "pkg (1.2) fInstall=01.02.24 10:00:00, lUpdate=...".
        return app.packageManager.getInstalledApplications(
                PackageManager.GET_META_DATA
        ).asSequence()
                .map { it.packageName }
                .filter {
                    // Matches on a substring, so a package containing "SBIS" anywhere counts.
                    ourTags.any { tag -> it.contains(tag, true) }
                }
                .map { app.packageManager.getPackageInfo(it, 0) }
                .map { packageInfo ->
                    packageInfo.run {
                        "${packageInfo.packageName} (${packageInfo.versionName}) fInstall=${
                            formatDate(firstInstallTime)
                        }, lUpdate=${formatDate(lastUpdateTime)}"
                    }
                }
                .toList()
    }

    /**
     * Returns the filtered type list as text, followed by this app's own fingerprints, so a log
     * can show whether the owner's signatures differ from the caller's.
     */
    private fun findOurTypeOwners(accountManager: AccountManager): String {
        return accountManager.authenticatorTypes
                .filter {
                    ourTags.any { o -> it.packageName.contains(o, true) }
                }
                .map {
                    "type=${it.type} (owner=${it.packageName} ) fps=${getFingerprintsOf(it.packageName)}"
                }.toString().plus(", currentFps=${getFingerprintsOf(app.packageName)}")
    }

    /**
     * The shared SimpleDateFormat is not thread-safe, so concurrent calls can garble the output.
     */
    private fun formatDate(timeMs: Long) = dateFormatter.format(Date(timeMs))

    /** Общий для приложений аккаунт настроек. */
    private fun createGlobalAccount() = Account(AuthResources.GLOBAL_ACCOUNT_TYPE, AuthResources.GLOBAL_ACCOUNT_TYPE)

    @SuppressLint("PackageManagerGetSignatures")
    private fun getFingerprintsOf(packageName: String): List<String> {
        // Every beginSection is paired with the endSection in finally, including on the exception
        // path.
        Trace.beginSection("getFingerprintsOf#$packageName")
        return try {
            val pm = app.packageManager
            // API 28+ reads the signing certificate history; older versions use the deprecated
            // signatures array. Both paths may yield null.
            val sigs = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        pm.getPackageInfo(
                                packageName,
                                PackageManager.GET_SIGNING_CERTIFICATES
                        ).signingInfo?.signingCertificateHistory
                    } else {
                        @Suppress("DEPRECATION")
                        pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                    })

            val digester = MessageDigest.getInstance(ALGORITHM)

            sigs?.asSequence()?.map {
                // Each certificate becomes the SHA-256 of its encoding, printed as colon-separated
                // hex bytes. A byte of -1 formats as "FF", so every byte takes two digits.
                digester.digest(it.toByteArray())
                        .joinToString(SEPARATOR) { b ->
                            String.format(HEX_PATTERN, b)
                        }
            }?.toList() ?: emptyList()
        } catch (e: java.lang.Exception) {
            // Lookup failures such as an unknown package are logged and turned into an empty list,
            // so diagnostics never throw.
            Timber.i(e, "Error getting fingerprints of caller = $packageName")
            emptyList()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * выбираем себе направление восстановления
     *
     * или мы помогли остальным
     * или кто-то помог нам
     *
     * логика: если мой список пуст, то беру содержимое global
     * и наоборот, если в global пусто, то отдаю локальный
     *
     * если оба пусты или оба не пусты, выбираем по умолчанию PULL_FROM_GLOBAL
     * */
    private fun restore(accountManager: AccountManager, first: Account, second: Account) {
        try {
            // The accounts are added with no password and no extras. If one already exists, its
            // stored data is left in place.
            val empty = Bundle.EMPTY
            accountManager.addAccountExplicitly(first, null, empty)
            accountManager.addAccountExplicitly(second, null, empty)

            val firstApps = accountManager.getUserData(first, APPS)
            val firstKeys = accountManager.getUserData(first, KEYS)

            val secondApps = accountManager.getUserData(second, APPS)
            val secondKeys = accountManager.getUserData(second, KEYS)

            // An account counts as empty only when both its APPS and KEYS entries are null or "".
            val isFirstEmpty = firstApps.isNullOrEmpty() && firstKeys.isNullOrEmpty()
            val isSecondEmpty = secondApps.isNullOrEmpty() && secondKeys.isNullOrEmpty()

            // first is the global account and second is the local one. Pushing happens only when
            // global is empty and local is not; every other case pulls from global, including when
            // both are empty.
            val restoreDirection: DIRECTION =
                    /** нам раздать */
                    if (isFirstEmpty && !isSecondEmpty) {
                        DIRECTION.PUSH_TO_GLOBAL
                    }

                    /** нам забрать */
                    else if (isSecondEmpty && !isFirstEmpty) {
                        DIRECTION.PULL_FROM_GLOBAL
                    }

                    else {
                        DIRECTION.PULL_FROM_GLOBAL
                    }

            Timber.tag(TAG)
                    .i("Restore direction:  $restoreDirection")

            // PULL copies global into local, and PUSH copies local into global.
            when (restoreDirection) {
                DIRECTION.PULL_FROM_GLOBAL -> {
                    transfer(accountManager, fromAccount = first, toAccount = second)
                }
                DIRECTION.PUSH_TO_GLOBAL -> {
                    transfer(accountManager, fromAccount = second, toAccount = first)
                }
            }
            // Logs the resulting contents of both accounts for diagnosis.
            snapshot(accountManager, first)
            snapshot(accountManager, second)
        } catch (e: SecurityException) {
            Timber.tag(TAG)
                    .e(
                            e, "error during restore, typeOwners = ${findOurTypeOwners(this.accountManager)}, our apps = ${findOtherOurAppsPackages()}"
                    )
        }
    }

    /**
     * [tag-from-keys]_[app-from-apps] = value
     * */
    private fun snapshot(master: AccountManager, account: Account) {
        // With no data, split returns [""], so the snapshot still logs one key, "_".
        val apps = master.getUserData(account, APPS)
                .orEmpty().split(KEYS_DELIMITER)

        val keys = master.getUserData(account, KEYS)
                .orEmpty().split(KEYS_DELIMITER)

        Timber.tag(TAG)
                .i("----AM_SNAPSHOT-----$account")

        // Logs every tag × app combination. For example, keys "a,b" and apps "x" log a_x and b_x.
        keys.forEach { tag ->
            apps.forEach { appId ->
                val key = "${tag}_$appId"
                val mValue = master.getUserData(account, key)
                Timber.tag(TAG)
                        .i("$key = $mValue")
            }
        }
        Timber.tag(TAG).i("keys = $keys")
        Timber.tag(TAG).i("apps = $apps")
        Timber.tag(TAG).i("-----------------")
    }

    private fun transfer(
            master: AccountManager,
            fromAccount: Account,
            toAccount: Account
    ) {
        // Reads both lists from the source only; the destination's own lists are replaced
        // afterwards.
        val apps = master.getUserData(fromAccount, APPS)
        val keys = master.getUserData(fromAccount, KEYS)

        // Copies each "tag_app" value that exists in the source. Keys present only in the
        // destination remain.
        keys.orEmpty()
                .split(KEYS_DELIMITER)
                .forEach { tag ->
                    apps.orEmpty()
                            .split(KEYS_DELIMITER)
                            .forEach { appId ->
                                val key = "${tag}_$appId"
                                val value = master.getUserData(fromAccount, key)
                                // A missing source value is skipped, so it never overwrites an
                                // existing destination value.
                                if (value != null) {
                                    master.setUserData(toAccount, key, value)
                                }
                            }
                }

        // The lists are written even when null, so the destination ends up with exactly the
        // source's lists.
        master.setUserData(toAccount, KEYS, keys)
        master.setUserData(toAccount, APPS, apps)
    }

    /**
     * Adds value to a comma-separated set kept under key, then writes the merged set to both
     * accounts.
     */
    private fun updateServiceKeys(key: String, value: String) {
        val currentKeys = mutableSetOf<String>()
        // Reads only the global account, so entries found only in the local list are lost once the
        // merged result overwrites it.
        accountManager.getUserData(globalAccount, key)?.split(KEYS_DELIMITER)?.let { currentKeys.addAll(it) }
        // The set drops duplicates and keeps insertion order: "a,b" plus "b" stays "a,b", while
        // plus "c" it becomes "a,b,c".
        currentKeys.add(value)
        val result = currentKeys.joinToString(",")
        accountManager.setUserData(globalAccount, key, result)
        accountManager.setUserData(localAccount, key, result)
    }

    /**
     * Reads this app's value. The global account takes priority, and the local copy is used only
     * when global has no entry.
     */
    fun get(key: String): String? = (key + "_" + appId)
            .let { nKey ->
                try {
                    accountManager.getUserData(globalAccount, nKey)
                            ?: accountManager.getUserData(localAccount, nKey)?.also {
                                // Logged only when the local fallback supplies the value.
                                Timber.tag(TAG).i("get($nKey) = $it")
                            }
                } catch (e: SecurityException) {
                    Timber.tag(TAG)
                            .e(
                                    e, "error during get($nKey), typeOwners = ${findOurTypeOwners(accountManager)}, possible conflicts with ${findOtherOurAppsPackages()}"
                            )
                    null
                }
            }

    /**
     * Collects the value of key for every app id listed in the global APPS entry, skipping apps
     * with no value or an empty one.
     */
    fun getAll(key: String): List<String> =
            try {
                // Reads only the global account, with no local fallback as in get().
                accountManager.getUserData(globalAccount, APPS)
                        .orEmpty()
                        .splitToSequence(KEYS_DELIMITER)
                        .mapNotNull { app ->
                            accountManager.getUserData(
                                    globalAccount,
                                    "${key}_$app"
                            )
                        }
                        .filter { it.isNotEmpty() }
                        .toList()
                        .also {
                            Timber.tag(TAG).i("getAll($key) = $it")
                        }
            } catch (e: SecurityException) {
                Timber.tag(TAG)
                        .e(
                                e, "error during getAll($key), typeOwners = ${findOurTypeOwners(accountManager)}, possible conflicts with ${
                            findOtherOurAppsPackages()
                        }"
                        )
                emptyList()
            }

    /**
     * Does nothing unless the strategy enables AccountManager storage. Otherwise it runs the
     * one-time reconciliation between the two accounts.
     */
    fun initialize(appSettingsStrategy: AppSettingsStrategy) {
        if (!appSettingsStrategy.isAccountManagerUsed) return
        restore(
                accountManager,
                first = globalAccount,
                second = localAccount
        )
    }

    /**
     * Writes the value to both accounts under "key_appId". Returns false when any exception is
     * thrown, and the write may then be only partial.
     */
    fun set(key: String, value: String?): Boolean = (key + "_" + appId)
            .let { nKey ->
                try {
                    accountManager.setUserData(globalAccount, nKey, value)
                    accountManager.setUserData(localAccount, nKey, value)
                    // A null value still writes to both accounts but leaves the KEYS and APPS
                    // lists unchanged, so the tag and app stay listed.
                    if (value != null) {
                        // Records the bare key as a tag and this package as an app, so transfer()
                        // and getAll() can find "key_appId" later.
                        updateServiceKeys(KEYS, key)
                        updateServiceKeys(APPS, appId)
                    }
                    Timber.tag(TAG)
                            .i("set($key) = $value")
                    true
                } catch (e: java.lang.Exception) {
                    Timber.tag(TAG)
                            .e(
                                    e, "error during set($nKey), typeOwners = ${
                                        findOurTypeOwners(accountManager)
                                    }, possible conflicts with ${findOtherOurAppsPackages()}"
                            )
                    false
                }
            }
}
