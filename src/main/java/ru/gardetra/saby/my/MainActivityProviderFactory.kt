/*
 * Supplies a MainActivityProvider whose lambda builds a new MainActivity intent on each request,
 * using AppPlugin.application and adding FLAG_ACTIVITY_NEW_TASK.
 */
package ru.gardetra.saby.my

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider

/** Фабрика, создающая интент для перехода в [MainActivity]. */
private object MainActivityProviderFactory : () -> MainActivityProvider {
    override fun invoke(): MainActivityProvider = MainActivityProvider {
        Intent(AppPlugin.application, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
