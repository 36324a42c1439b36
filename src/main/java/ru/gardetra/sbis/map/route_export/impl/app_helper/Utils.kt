package ru.gardetra.sbis.map.route_export.impl.app_helper

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri

import timber.log.Timber

/**
 * Применяет [block] к [Uri.Builder] и собирает итоговый [Uri].
 */
fun Uri.Builder.buildUri(block: Uri.Builder.() -> Unit): Uri {
    block()
    return build()
}
// Функции расширения для работы с разными ссылками на приложения
/**
 * Создает [Uri.Builder] по заданной ссылке.
 */
fun createUriBuilder(path: String): Uri.Builder = Uri.parse(path).let { uri ->
    Uri.Builder().apply {
        // Only scheme, authority, fragment and path are copied, so a query in the given link is
        // dropped. Parameters must be appended to the returned builder afterwards.
        scheme(uri.scheme)
        authority(uri.authority)
        fragment(uri.fragment)
        path(uri.path)
    }
}

/**
 * Проверяет по имени пакета, установлено ли приложение на устройстве.
 */
fun Application.checkAppInstalled(packageName: String): Boolean {
    // getPackageInfo throws NameNotFoundException for an absent package. Any other exception is
    // logged and also gives false, so callers never see an exception.
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    } catch (e: Exception) {
        Timber.w("Неопознанная ошибка при проверке наличия установленного приложения: $packageName; $e ")
        false
    }
}

/**
 * Возвращает название ([String]) приложения по имени пакета.
 */
fun Application.getAppName(packageName: String): String? = try {
    // Any failure gives null. Callers then fall back to a fixed name.
    val info = packageManager.getApplicationInfo(packageName, 0)
    packageManager.getApplicationLabel(info).toString()
} catch (e: Exception) {
    Timber.w("Неопознанная ошибка при получении имени приложения по пакету: $packageName; $e ")
    null
}
