/*
 * Shows one popup at a time at the top of the resumed activity's content view and hides it after a
 * delay. The activity comes from lifecycle callbacks, which are registered once through track.
 * Every view change runs on the main thread through runOnMain, and show always calls hide before
 * adding the new view. The toast helpers build a Toast on a thread that has a Looper and post show
 * to the main thread.
 */
package ru.gardetra.sbis.design_notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisInfoView
import ru.gardetra.sbis.design_notification.popup.SbisNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import java.lang.ref.WeakReference
import java.util.concurrent.FutureTask

/**
 * Всплывающие уведомления в верхней части экрана текущей activity и тосты.
 *
 * Одновременно показывается одно уведомление: новое заменяет предыдущее, а через
 * [DisplayDuration] уведомление скрывается само.
 */
object SbisPopupNotification {

    /**
     * Runs queued UI work and the delayed auto-hide on the main thread, whatever thread called in.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held weakly so the activity can still be collected; it is empty until an activity resumes or
     * is passed in as the context.
     */
    private var currentActivity = WeakReference<Activity>(null)
    /**
     * Only the last popup is held, so hide removes at most one view.
     */
    private var shownView = WeakReference<View>(null)
    private var tracking = false
    /**
     * Kept as one instance so removeCallbacks can cancel the pending auto-hide.
     */
    private val hideRunnable = Runnable { hide() }

    private val activityTracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // The reference is cleared only when the paused activity is the held one. A late pause
            // from a previous activity, arriving after the next one resumed, keeps the newer
            // reference.
            if (currentActivity.get() === activity) {
                hide()
                currentActivity = WeakReference(null)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    /** Показать уведомление, созданное фабрикой [factory], на время [duration]. */
    @JvmStatic
    @JvmOverloads
    fun push(factory: SbisNotificationFactory, duration: DisplayDuration = DisplayDuration.Default) {
        runOnMain {
            // With no live activity the push is dropped silently; nothing is queued for later.
            val activity = currentActivity(null) ?: return@runOnMain
            // The factory gets hide as its close callback, so a tap on the view removes it and
            // cancels the timer.
            show(activity, factory.createView(activity, ::hide), duration)
        }
    }

    /** Показать уведомление стиля [style] с текстом [message]. */
    @JvmStatic
    fun push(style: SbisPopupNotificationStyle, message: CharSequence) =
        push(SbisInfoNotificationFactory(style, message))

    /** Показать уведомление стиля [style] с текстом [message] и иконкой [icon] на время [duration]. */
    @JvmStatic
    @JvmOverloads
    fun push(
        style: SbisPopupNotificationStyle,
        message: CharSequence,
        icon: SabyFontIcon,
        duration: DisplayDuration = DisplayDuration.Default
    ) = push(SbisInfoNotificationFactory(style, message, icon = icon), duration)

    /**
     * Показать уведомление стиля [style] с текстом [message] и иконкой [imageId]: символом шрифта
     * мобильных иконок.
     */
    @JvmStatic
    @JvmOverloads
    fun push(context: Context, style: SbisPopupNotificationStyle, message: CharSequence, imageId: String? = null) {
        // Registers tracking from the given context first, so a push from an activity works even
        // before any resume callback has been seen.
        track(context)
        push(object : SbisNotificationFactory {
            override fun createView(context: Context, onRequestClose: (() -> Unit)?): View =
                SbisInfoView(context).apply {
                    setContent(
                        style,
                        message,
                        imageId,
                        imageId?.let { TypefaceManager.getSbisMobileIconTypeface(context) }
                    )
                    setOnClickListener { onRequestClose?.invoke() }
                }
        })
    }

    /** Скрыть показанное уведомление. */
    @JvmStatic
    fun hide() {
        runOnMain {
            // Cancels the pending auto-hide so it cannot fire later against a newer popup.
            handler.removeCallbacks(hideRunnable)
            shownView.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
            shownView = WeakReference(null)
        }
    }

    /** Показать тост с текстом [message] длительности [duration] и вернуть его. */
    @JvmStatic
    @JvmOverloads
    fun pushToast(context: Context, message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
        val makeToast = { Toast.makeText(context.applicationContext, message, duration) }
        val toast = if (Looper.myLooper() != null) {
            makeToast()
        } else {
            // Toast.makeText needs a Looper, so on a thread without one the toast is built on the
            // main thread. get() blocks the caller until the main thread has run it.
            FutureTask<Toast> { makeToast() }.also { handler.post(it) }.get()
        }
        // show is queued to the main thread even when the toast was built on another thread that
        // has a Looper.
        return toast.also { runOnMain { it.show() } }
    }

    /** Показать тост с текстом из ресурса [message] длительности [duration]. */
    @JvmStatic
    @JvmOverloads
    fun pushToast(context: Context, @StringRes message: Int, duration: Int = Toast.LENGTH_SHORT) =
        pushToast(context, context.getString(message), duration)

    private fun show(activity: Activity, view: View, duration: DisplayDuration) {
        // Runs at once here, because show is only reached from runOnMain, so the previous popup is
        // gone before the new one is added.
        hide()
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        )
        shownView = WeakReference(view)
        // With Default this hides the popup after 3000 ms unless hide runs first.
        handler.postDelayed(hideRunnable, duration.millis)
    }

    private fun currentActivity(context: Context?): Activity? {
        track(context)
        // A finishing activity counts as none, so nothing is added to a screen that is closing.
        return currentActivity.get()?.takeUnless { it.isFinishing }
    }

    /** Начать отслеживать текущую activity приложения. */
    @SuppressLint("PrivateApi")
    private fun track(context: Context?) {
        // An activity passed as the context is adopted only when none is held, so it never
        // replaces the resumed one.
        if (context is Activity && currentActivity.get() == null) currentActivity = WeakReference(context)
        // The flag is set only after a successful registration, so registration happens once per
        // process. A failed lookup is retried on the next call.
        if (tracking) return
        val application = context?.applicationContext as? Application
            ?: runCatching {
                // When the context is null or its applicationContext is not an Application, the
                // Application is looked up through reflection on ActivityThread. Any failure gives
                // null.
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            }.getOrNull()
            ?: return
        application.registerActivityLifecycleCallbacks(activityTracker)
        tracking = true
    }

    private fun runOnMain(action: () -> Unit) {
        // On the main thread the action runs synchronously; from any other thread it is queued on
        // the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }
}

/** Показать уведомление стиля [style] с текстом [message]. */
fun push(style: SbisPopupNotificationStyle, message: CharSequence) = SbisPopupNotification.push(style, message)

/** Показать тост с текстом [message]. */
fun pushToast(context: Context, message: CharSequence) = SbisPopupNotification.pushToast(context, message)
