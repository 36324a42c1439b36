/*
 * Keeps the CryptoPro CSP license and config files in the app's data directory in step with copies
 * bundled as raw resources, and reads license and config state back from the provider.
 * ensureEtcAssetsExist() copies a bundled file when the file on disk is missing or empty, or, for
 * every file except the license, when its size differs. resetEtcAssets() deletes the same three
 * files, so the next ensure call restores them. The remaining methods query
 * CSPConfigBase.getCSPProviderInfo() and fall back to defaults when it returns null.
 */
package ru.gardetra.sbis.cryptopro_config

import android.app.Application
import androidx.annotation.RawRes
import androidx.annotation.WorkerThread
import java.io.File
import java.io.FileOutputStream
import ru.CryptoPro.JCSP.CSPConfigBase
import ru.CryptoPro.JCSP.CSPProviderInterface
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Инициализация ассетов криптопро
 */
internal class AssetManager(
    private val app: Application
) {
    private fun getEtcAssetPath(name: String): String? {
        // The path constant starts with "/", so this yields, for example,
        // <dataDir>/alrotia/etc/license.ini. Returns null when the file is missing.
        val file = File(app.applicationInfo.dataDir, "$CRYPTO_PRO_ASSETS_ETC_PATH$name")
        val path = file.absolutePath
        return if (file.exists()) {
            path
        } else {
            null
        }
    }

    /**
     * Maps each name in MANAGED_ETC_ASSET_FILES to its raw resource; any other name throws the
     * exception built by getIse, which ensureEtcAssetsExist catches and logs.
     */
    @RawRes
    private fun getRawConfigResId(
        name: String
    ): Int {
        return when (name) {
            CRYPTO_PRO_LICENSE_NAME -> R.raw.license
            CRYPTO_PRO_CONFIG_NAME -> R.raw.config
            CRYPTO_PRO_CONFIG64_NAME -> R.raw.config64
            else -> throw getIse("Имя файла не поддерживается: name=$name")
        }
    }

    @WorkerThread
    fun ensureEtcAssetsExist() {
        // Plain concatenation: <dataDir>/alrotia/etc/.
        val folder = File("${app.applicationInfo.dataDir}$CRYPTO_PRO_ASSETS_ETC_PATH")
        // mkdirs also creates the parent directory; its result is ignored, so a failure shows up
        // only as a caught write error for each file.
        if (!folder.exists()) {
            folder.mkdirs()
        }
        for (name in MANAGED_ETC_ASSET_FILES) {
            val file = File(folder, name)
            try {
                val rawId = getRawConfigResId(name)
                // File.length() returns 0 for a missing file, so the size == 0 test covers both
                // missing and empty files.
                val size = file.length()
                // available() on the raw resource stream serves as the bundled size; the stream is
                // opened and closed only to read that size, and opened again for copying.
                val bundledSize = app.resources.openRawResource(rawId).use { it.available().toLong() }
                // The license is recopied only when it is missing or empty, never for a size
                // mismatch; for example, a 120-byte config.ini on disk against a 118-byte bundled
                // copy is overwritten, while a 120-byte license.ini is kept.
                if (!file.exists() || size == 0L || (name != CRYPTO_PRO_LICENSE_NAME && size != bundledSize)) {
                    app.resources.openRawResource(rawId).use { input ->
                        FileOutputStream(file).use {
                            input.copyTo(it)
                        }
                    }
                    log("Скопированы файлы: name=$name,resId=$rawId,size=${file.length()}, absolutePath=${file.absolutePath}")
                } else {
                    log("Файлы уже существуют: name=$name,size=$size,bundledSize=$bundledSize,absolutePath=${file.absolutePath}")
                }
            } catch (ex: Exception) {
                log(ex)
            }
        }
    }

    fun getLicensePath() = getEtcAssetPath(CRYPTO_PRO_LICENSE_NAME)

    /**
     * Returns an empty string when the provider info or its license is null.
     */
    fun getSerial(): String {
        return CSPConfigBase.getCSPProviderInfo()?.license?.serialNumber ?: ""
    }

    fun isConfigInitialized(): Boolean {
        return CSPConfigBase.getCSPProviderInfo()?.config != null
    }

    @WorkerThread
    fun resetEtcAssets() {
        val folder = File("${app.applicationInfo.dataDir}$CRYPTO_PRO_ASSETS_ETC_PATH")
        if (folder.exists()) {
            for (name in MANAGED_ETC_ASSET_FILES) {
                val file = File(folder, name)
                if (file.exists()) {
                    // The delete() result is only logged; a file that could not be removed stays
                    // in place and is then judged by the normal checks on the next ensure call.
                    file.delete().let { deleted ->
                        log("ETC файл удален: name=$name, deleted=$deleted, path=${file.absolutePath}")
                    }
                }
            }
        }
    }

    @WorkerThread
    fun updateLicenseInfo(): LicenseInfo {
        val providerInfo: CSPProviderInterface? = CSPConfigBase.getCSPProviderInfo()
        if (providerInfo == null) {
            log("Криптопровайдер не получен: providerInfo=$providerInfo")
            // Fixed fallback values returned when no provider info is available; they are not read
            // from any license.
            return LicenseInfo(1, -1, 0)
        }
        val license = providerInfo.license
        // checkAndSave runs before status, type and days are read, so the returned values reflect
        // that check.
        license.checkAndSave()

        return LicenseInfo(license.existingLicenseStatus, license.licenseType, license.expiredThroughDays).also {
            log("Информация о лицензии КриптоПро: status=${it.status},type=${it.type}, expiresInDays=${it.expiresInDays},configInitialized=${isConfigInitialized()}")
        }
    }

    companion object {
        private const val CRYPTO_PRO_ASSETS_PATH = "/alrotia/"
        private const val CRYPTO_PRO_ASSETS_ETC_PATH = "${CRYPTO_PRO_ASSETS_PATH}etc/"
        private const val CRYPTO_PRO_LICENSE_NAME = "license.ini"
        private const val CRYPTO_PRO_CONFIG_NAME = "config.ini"
        private const val CRYPTO_PRO_CONFIG64_NAME = "config64.ini"

        /**
         * Список etc-файлов,
         * в которых хранятся лицензия и настройки провайдера СКЗИ КриптоПро CSP.
         */
        private val MANAGED_ETC_ASSET_FILES = listOf(CRYPTO_PRO_LICENSE_NAME, CRYPTO_PRO_CONFIG_NAME, CRYPTO_PRO_CONFIG64_NAME)
    }
}
