package ru.gardetra.sbis.auth_social.manager.autorizers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.vk.id.VKID

/**
 * Инициализация VK ID: по первому требованию, а также перед восстановлением экранов VK ID после
 * пересоздания процесса приложения.
 */
internal object SabyVkInitializer {

    private const val VK_ID_PACKAGE = "com.vk.id"

    @Volatile
    private var initialized = false

    /**
     * Экран VK ID, восстановленный после пересоздания процесса, застает VK ID инициализированным.
     */
    fun registerRestoreCallback(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (savedInstanceState != null && activity.javaClass.name.startsWith(VK_ID_PACKAGE)) {
                    initOnDemand(app)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** VK ID, инициализированный при первом обращении. */
    @Synchronized
    fun initOnDemand(context: Context): VKID {
        if (!initialized) {
            VKID.init(context.applicationContext)
            initialized = true
        }
        return VKID.instance
    }
}
