package ru.gardetra.sbis.communicator.communicator_navigation.navigation

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks

/**
 * Активность приложения на переднем плане: из неё роутер коммуникатора открывает экраны.
 */
internal class ResumedActivityTracker(application: Application) : AbstractActivityLifecycleCallbacks() {

    private var current: WeakReference<FragmentActivity>? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Активность на переднем плане, null - если её нет или она закрывается. */
    val activity: FragmentActivity?
        get() = current?.get()?.takeUnless { it.isFinishing }

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
