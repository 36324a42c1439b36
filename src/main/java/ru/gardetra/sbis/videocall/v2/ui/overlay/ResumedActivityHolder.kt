package ru.gardetra.sbis.videocall.v2.ui.overlay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import ru.gardetra.sbis.common.lifecycle.AbstractActivityLifecycleCallbacks
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Отслеживает текущую resumed-активити для оверлеев звонка. Активити хранится через
 * [WeakReference], чтобы не удерживать её от сборки мусора.
 */
@PerApp
internal class ResumedActivityHolder @Inject constructor() : AbstractActivityLifecycleCallbacks() {

    /**
     * Текущая resumed-активити; [WeakReference] не удерживает её после завершения.
     */
    private var resumed: WeakReference<Activity> = WeakReference(null)

    /**
     * Слушатели resume [FragmentActivity], вызываемые по порядку регистрации.
     * Позволяют догнать параллельный звонок, показанный до появления активити.
     */
    private val listeners = CopyOnWriteArrayList<(FragmentActivity) -> Unit>()

    /** Флаг однократной регистрации lifecycle-колбэков. */
    @Volatile
    private var initialized = false

    /**
     * Регистрирует lifecycle-колбэки через [EntryPointGuard]. Повторные вызовы ничего не делают.
     */
    fun initialize() {
        // The flag is set before registration, so later calls return without registering the
        // callbacks a second time.
        if (initialized) return
        initialized = true
        EntryPointGuard.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Текущая resumed [FragmentActivity] либо null, если её нет или она завершается/уничтожена.
     */
    fun currentFragmentActivity(): FragmentActivity? =
        (resumed.get() as? FragmentActivity)?.takeUnless { it.isFinishing || it.isDestroyed }

    /**
     * Запоминает активити и уведомляет слушателей, если это [FragmentActivity].
     */
    override fun onActivityResumed(activity: Activity) {
        // Any resumed activity replaces the reference. If it is not a FragmentActivity,
        // currentFragmentActivity() returns null until a FragmentActivity resumes.
        resumed = WeakReference(activity)
        (activity as? FragmentActivity)?.let { listeners.forEach { listener -> listener(it) } }
    }

    /**
     * Регистрация слушателя появления нативной активити для диспатчера. Слушатель идемпотентный:
     * повторная регистрация того же экземпляра игнорируется.
     */
    fun addResumedListener(listener: (FragmentActivity) -> Unit) {
        // Uses equals, so an equal listener is not added twice. The copy-on-write list means a
        // listener added during dispatch is not called for that resume.
        listeners.addIfAbsent(listener)
    }

    /**
     * Сбрасывает ссылку, если на паузу ушла текущая активити.
     */
    override fun onActivityPaused(activity: Activity) {
        // Identity check: a pause of any other activity leaves the stored reference unchanged.
        if (resumed.get() === activity) {
            resumed = WeakReference(null)
        }
    }
}
