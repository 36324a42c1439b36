package ru.gardetra.sbis.link_opener.domain.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks

/**
 * Текущая активность приложения: из нее открываются экраны по ссылкам, без нее - из контекста приложения.
 */
internal class CurrentActivityTracker(private val application: Application) : AbstractActivityLifecycleCallbacks() {

    private var current: WeakReference<Activity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Активность на переднем плане, null - если её нет или она закрывается. */
    val activity: Activity?
        get() = current?.get()?.takeUnless { it.isFinishing }

    /** Контекст для открытия экранов. */
    val context: Context
        get() = activity ?: application

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
