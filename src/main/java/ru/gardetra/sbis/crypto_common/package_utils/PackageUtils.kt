package ru.gardetra.sbis.crypto_common.package_utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.AppMarket
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Проверяет возможность перейти в установленное приложение и выполняет переход через UrlIntent/NativeIntent. Если
 * приложение не установлено на устройстве или по каким-то причинам переход невозможен, осуществляет переход на страницу
 * приложения в маркете.
 *
 * @param app приложение для перехода
 */
fun Context.handleApp(app: InstallableApp) {
    // The result is dropped; use tryHandleApp to learn whether anything was opened.
    tryHandleApp(app)
}

/** Проверяет установлен ли пакет с passed-in [packageName]. */
fun Context.isAppInstalled(packageName: String): Boolean {
    try {
        // From API 33 the int-flags overload is replaced by PackageInfoFlags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }

        // App is installed on the user's device
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        // App is not installed on the user's device
        return false
    } catch (e: Exception) {
        // Any other failure is logged and treated as not installed.
        log(e)
        return false
    }
}

/**
 * Проверяет возможность перейти в установленное приложение или через маркет.
 *
 * @param app приложение для перехода
 * @return false если приложение не установлено на устройстве и переход на эту страницу по каким-то причинам
 * невозможен, иначе true
 */
fun Context.tryHandleApp(app: InstallableApp): Boolean {
    // The first installed name wins. If none is installed, the first listed name is used for
    // market links, so an empty packageNames throws.
    val foundPackage = app.packageNames.firstOrNull { isAppInstalled(it) }
    val packageName = foundPackage ?: app.packageNames.first()
    val deeplinkUrl = app.deeplinkUrl
    val installUrl = app.installUrl
    // Order: deeplink into the installed app, then its launcher, then the install URL, then a
    // market page.
    val handleIntent = when {
        foundPackage != null && !deeplinkUrl.isNullOrBlank() -> getUrlIntent(deeplinkUrl)
        // Null if the package has no launcher activity; the call then returns false.
        foundPackage != null -> getLaunchIntent(packageName)
        !installUrl.isNullOrBlank() -> getUrlIntent(installUrl)
        else -> getMarketIntent(packageName, app.markets)
    }
    return if (handleIntent == null) {
        false
    } else {
        try {
            // Needed because the receiver may be a non-Activity context.
            startActivity(handleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            log(e)
            false
        }
    }
}

/** Возвращает intent для перехода в стороннее приложение, если приложение не установлено, то null. */
private fun Context.getLaunchIntent(packageName: String): Intent? {
    return packageManager.getLaunchIntentForPackage(packageName)
}

/** Возвращает intent для перехода на страницу приложения в сторонем маркете, иначе на страницу в Google Play. */
private fun Context.getMarketIntent(packageName: String, markets: Set<AppMarket>): Intent {
    // The first installed market in set order gets an intent pinned to its package.
    markets.forEach {
        if (isAppInstalled(it.packageName)) {
            return getUrlIntent(Uri.parse(it.scheme.plus(packageName).plus(it.params ?: "")))
                .setPackage(it.packageName)
        }
    }
    // No package is set, so any handler of the link may open it.
    return getUrlIntent(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
}

/**
 * Возвращает интент для просмотра данных по uri.
 *
 * @param uri uri
 * @return интент
 */
private fun getUrlIntent(uri: Uri): Intent {
    return Intent(Intent.ACTION_VIEW, uri)
}

/** Возвращает intent для перехода по scheme. */
private fun getUrlIntent(scheme: String): Intent {
    return getUrlIntent(Uri.parse(scheme))
}
