/*
 * Builds a MainActivityProvider that yields an intent for MainActivity.
 */
package ru.gardetra.saby.my

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider

internal object AppPluginMainActivityProviderFactory : () -> MainActivityProvider {
    override fun invoke(): MainActivityProvider =
        MainActivityProvider {
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
            Intent(AppPlugin.application, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
}
