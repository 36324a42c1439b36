/*
 * Hands the application's package name to the generated BundleIdInitializer through a static init
 * that Java callers can reach without an instance.
 */
package ru.gardetra

import android.content.Context
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.desktop.app_version_updater.generated.BundleIdInitializer

@Keep
class ModuleAppVersionUpdaterInitializer {
    companion object {
        @JvmStatic
        fun init(context: Context) {
            BundleIdInitializer.setBundleId(context.applicationContext.packageName)
        }
    }
}
