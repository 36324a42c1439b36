/*
 * Checks whether any Goskey release package is installed, then either hands the app to handleApp
 * or starts it directly.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.handleApp
import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

private val goskeyApp: InstallableApp.GoskeyApp
    get() = InstallableApp.GoskeyApp.Release

internal fun Context.installGoskeyIfMissing() {
    if (!goskeyApp.packageNames.any(this::isAppInstalled)) {
        handleApp(goskeyApp)
    }
}

internal fun Context.openGoskeyApp() {
    handleApp(goskeyApp)
}

internal fun Context.runGoskeyIfInstalled(): Boolean {
    return try {
        val packageName = goskeyApp.packageNames.find(this::isAppInstalled) ?: return false
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return false
        // NEW_TASK is needed because the receiver may be a Context that is not an Activity.
        startActivity(intent.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        true
    } catch (e: Exception) {
        log(e)
        false
    }
}
