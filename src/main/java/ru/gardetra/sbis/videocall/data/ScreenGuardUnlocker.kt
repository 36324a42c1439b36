package ru.gardetra.sbis.videocall.data

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks

/**
 * Снятие блокировки экрана для экранов, открытых из звонка.
 *
 * Звонок может идти поверх экрана блокировки. Экран, открытый из него через [prepareIntent],
 * при создании просит пользователя снять блокировку, чтобы не показываться поверх неё.
 */
internal object ScreenGuardUnlocker {

    private const val EXTRA_UNLOCK_SCREEN = "ru.gardetra.sbis.videocall.UNLOCK_SCREEN"

    /** Флаг однократной регистрации lifecycle-колбэков. */
    @Volatile
    private var monitoring = false

    /**
     * Пометить [intent] экрана, открываемого из звонка.
     *
     * @return тот же [intent]
     */
    fun prepareIntent(intent: Intent): Intent = intent.putExtra(EXTRA_UNLOCK_SCREEN, true)

    /**
     * Следить за создаваемыми экранами приложения [application]: помеченный экран просит снять
     * блокировку. Повторные вызовы ничего не делают.
     */
    fun monitorAppScreens(application: Application) {
        if (monitoring) return
        monitoring = true
        application.registerActivityLifecycleCallbacks(object : AbstractActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity.intent?.getBooleanExtra(EXTRA_UNLOCK_SCREEN, false) == true) {
                    requestUnlock(activity)
                }
            }
        })
    }

    private fun requestUnlock(activity: Activity) {
        val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager ?: return
        if (keyguardManager.isKeyguardLocked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(activity, null)
        }
    }
}
