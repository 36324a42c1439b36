/*
 * Maps application types to config file paths under the app's files directory, copying each file
 * from a raw resource when the app version changed or the file is missing. addConfig fills the
 * shared static configsTable that get reads, so a type must be added before get returns its path.
 * getOldVersion reads the stored version once per process and caches it, so every addConfig call
 * in a launch compares against the same old value.
 */
package ru.gardetra.sbis.platform

import android.content.Context

import androidx.annotation.Keep

import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UiConfigProvider

import timber.log.Timber

/**
 * Реализация поставщика конфигураций UI-фреймворка.
 */
@Keep
class UiConfigProviderImpl : UiConfigProvider {

    /**
     * Returns null for any type not yet registered by addConfig.
     */
    override fun get(id: AppTypeEnum) = configsTable[id]

    companion object {

        const val CACHED_FILE_NAME = "cached_version.txt"

        @JvmStatic
        var cachedOldVersion: String? = null

        /** Таблица конфигов. Ключ - тип приложения, значение - путь к файлу конфигурации. */
        @JvmStatic
        var configsTable: HashMap<AppTypeEnum, String> = HashMap()

        /**
         * Регистрирует файл конфигурации для типа приложения. Файл копируется из raw-ресурса,
         * если версия приложения изменилась или файла ещё нет.
         *
         * @param context                    нужен для получения ресурсов и файловой системы
         * @param resourceId                 raw-ресурс с конфигурацией
         * @param type                       тип приложения
         * @param version                    текущая версия приложения
         */
        @JvmStatic
        fun addConfig(context: Context, resourceId: Int, type: AppTypeEnum, version: String) {

            val oldVersion = getOldVersion(version, context)

            val configFileName = when (type) {
                AppTypeEnum.GENERIC_APPLICATION -> "sbis-config.ini"
                AppTypeEnum.SHARED_EXTENSION -> "sbis-share-config.ini"
                AppTypeEnum.NOTIFICATION_EXTENSION -> "sbis-notification-config.ini"
                AppTypeEnum.ANDROID_WIDGET -> "sbis-android-widget-config.ini"
                AppTypeEnum.GEO_TRACKER -> "sbis-geo-tracker-config.ini"
                else -> {
                    // Unmatched types return before registering, so get keeps returning null for
                    // them.
                    Timber.w("Регистрируется конфиг для неизвестного типа приложения: $type")
                    return
                }
            }

            val configPath = File(context.filesDir, configFileName)
            // The path is registered before the version check, so a type whose file is already
            // current still resolves.
            configsTable[type] = configPath.path

            // Example: stored 1.0, current 1.1: oldVersion stays 1.0 for the whole launch, so each
            // registered type is recopied, not only the first.
            if (oldVersion == version && configPath.exists()) {
                return
            }

            // Reads the whole resource into memory in 4096-byte chunks until read returns -1.
            val buffer: ByteArray = ByteArrayOutputStream().use { output ->
                context.resources.openRawResource(resourceId).use { input ->
                    val buf = ByteArray(4096)
                    while (true) {
                        val n = input.read(buf)
                        if (n == -1) break
                        output.write(buf, 0, n)
                    }
                }
                output.toByteArray()
            }

            // MODE_PRIVATE replaces any existing content of the file.
            context.openFileOutput(configFileName, Context.MODE_PRIVATE).use {
                it.write(buffer)
            }
        }

        /**
         * Возвращает версию приложения, сохранённую при прошлом запуске, и запоминает текущую.
         */
        @JvmStatic
        fun getOldVersion(currentVersion: String, context: Context): String {
            // Once set, the cached value is returned and currentVersion is ignored.
            if (cachedOldVersion != null) {
                return cachedOldVersion!!
            }

            val cacheFile = File(context.filesDir, CACHED_FILE_NAME)

            // A missing or unreadable file gives an empty old version, which forces a copy for any
            // nonempty current version; an unreadable file is also deleted.
            cachedOldVersion = if (cacheFile.exists()) {
                try {
                    cacheFile.readText()
                } catch (e: Exception) {
                    try {
                        cacheFile.delete()
                    } catch (e1: Exception) {}
                    ""
                }

            } else {
                ""
            }

            // Write failures are ignored, so the next launch may see the previous version again.
            if (cachedOldVersion != currentVersion) {
                try {
                    cacheFile.writeText(currentVersion)
                } catch (e1: Exception) {}

            }

            return cachedOldVersion!!
        }
    }
}
