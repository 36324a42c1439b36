/*
 * Turns on edge-to-edge drawing for this application's windows and routes their system insets to
 * the content view. `install` registers an activity-created callback and a Curtains root-view
 * listener, then runs every root view that already exists through `installRootViewEdgeToEdge`. A
 * root view whose phone window is an activity's own window takes the activity path, which calls
 * `enableEdgeToEdge`. Other phone windows get their decor-fitting and bar colours set by hand.
 * Both paths end by putting an insets listener on `android.R.id.content`; the only mutable state
 * is the `isInstalled` flag.
 */
package ru.gardetra.sbis.design.insets

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.MainThread
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import curtains.Curtains
import curtains.OnRootViewAddedListener
import curtains.onDecorViewReady
import curtains.phoneWindow
import ru.gardetra.sbis.design.insets.internal.applyEdgeToEdgeInsets
import ru.gardetra.sbis.design.insets.internal.getInitialPaddings
import ru.gardetra.sbis.design.insets.internal.installLegacyImeInsetsRedispatcher
import ru.gardetra.sbis.design.insets.internal.installSystemInsetsFallbackDrawable
import ru.gardetra.sbis.design.utils.extentions.findActivityOrNull
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import timber.log.Timber

/**
 * Утилиты для отображения приложения на весь экран (от края до края) экрана устройства.
 * Выбор и настройка режима отображения на весь экран для Activity приложения включена в эти утилиты.
 *
 * @see install
 */
object EdgeToEdge {

    /**
     * Set once and never reset, so a second `install` call returns without registering the
     * callback and listener again.
     */
    private var isInstalled = false

    /**
     * Curtains calls this for root views added after registration, so windows opened later are
     * configured too.
     */
    private val rootViewAddedListener = object : OnRootViewAddedListener {
        override fun onRootViewAdded(view: View) {
            installRootViewEdgeToEdge(view)
        }
    }

    private fun configureEdgeToEdge(activity: ComponentActivity) {
        // Стиль статус-бара по умолчанию, навигационная панель - тёмная на чёрном фоне.
        activity.enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.dark(Color.BLACK),
        )
    }

    /**
     * Yields null when the view has no phone window, or when the context's activity owns a
     * different window (for example a dialog shown from that activity); such views then go down
     * the non-activity path.
     */
    private fun View.findActivityOrNull(): Activity? {
        val phoneWindow = phoneWindow ?: return null
        return context.findActivityOrNull()?.takeUnless { it.window != phoneWindow }
    }

    /**
     * Настраивает отображение от края до края для [activity] и обрабатывает его системные отступы для [rootView].
     */
    internal fun installActivityEdgeToEdge(activity: Activity, rootView: View) {
        // Skips activities whose `applicationInfo` package differs from the application context's
        // package.
        if (!activity.isApplicationActivity()) return

        // Only a `ComponentActivity` can call `enableEdgeToEdge`; for other activities the error
        // is logged, but content insets handling is still installed below.
        if (activity is ComponentActivity) {
            configureEdgeToEdge(activity)
        } else {
            Timber.e("Can't cast activity $activity to ComponentActivity in installEdgeToEdge")
        }

        rootView.installContentInsetsHandling()
    }

    private fun View.installContentInsetsHandling() {
        // Without a content view nothing is installed, so the window keeps its default insets
        // behaviour.
        val contentView = findViewById<View>(android.R.id.content) ?: return
        contentView.installEdgeToEdgeInsetsListener()
    }

    private fun View.installEdgeToEdgeInsetsListener() {
        // Запоминаем изначальные отступы до применения системных.
        getInitialPaddings()

        // Runs after the initial paddings are captured, so padding applied from insets later is
        // never mistaken for the original.
        installSystemInsetsFallbackDrawable()

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.applyEdgeToEdgeInsets(insets)
            // Returning `CONSUMED` means the insets stop here, so the content view's children get
            // none from this dispatch.
            WindowInsetsCompat.CONSUMED
        }

        installLegacyImeInsetsRedispatcher()

        requestApplyInsetsWhenAttached()
    }

    private fun installNonActivityWindowEdgeToEdge(view: View) {
        val phoneWindow = view.phoneWindow ?: return
        // Applies the same package check as `isApplicationActivity`, but through the window's
        // context.
        if (!phoneWindow.isApplicationWindow()) return

        configureEdgeToEdge(phoneWindow, view)
        view.installContentInsetsHandling()
    }

    /**
     * Single entry point for both the Curtains listener and the existing views iterated in
     * `install`.
     */
    internal fun installRootViewEdgeToEdge(view: View) {
        val activity = view.findActivityOrNull()
        if (activity != null) {
            installActivityEdgeToEdge(activity, view)
            return
        }

        installNonActivityWindowEdgeToEdge(view)
    }

    private fun Activity.isApplicationActivity(): Boolean {
        return applicationInfo.packageName ==
                applicationContext.applicationInfo.packageName
    }

    private fun Window.isApplicationWindow(): Boolean {
        return context.applicationInfo.packageName ==
                context.applicationContext.applicationInfo.packageName
    }

    class ActivityCreatedCallback : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The content view is not there yet in `onActivityCreated`, so setup waits until the
            // decor view is ready.
            activity.window?.onDecorViewReady { decorView ->
                installActivityEdgeToEdge(activity, decorView)
            }
        }

        override fun onActivityDestroyed(activity: Activity) = Unit
        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
    }

    /**
     * Выполняет настройку окон приложения, чтобы они обрабатывали системные отступы.
     * Настройка также включает режим отображения от края до края для Activity и других окон приложения.
     *
     * ## Пример:
     * В Application-классе:
     * ```
     * EdgeToEdge.install(app = this) // In Application.onCreate()
     * ```
     */
    @MainThread
    fun install(app: Application) {
        if (isInstalled) return
        isInstalled = true

        app.registerActivityLifecycleCallbacks(ActivityCreatedCallback())
        Curtains.onRootViewsChangedListeners += rootViewAddedListener

        // The listeners only see later events, so root views that were already added before
        // registration are handled here.
        Curtains.rootViews.forEach(::installRootViewEdgeToEdge)
    }

    private fun configureEdgeToEdge(window: Window, rootView: View) {
        // Passing `false` lets the window draw behind the status and navigation bars; the insets
        // listener then supplies the spacing.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false,
        )

        if (rootView.isAttachedToWindow) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.BLACK
            WindowCompat.getInsetsController(window, rootView)
                .isAppearanceLightNavigationBars = false
            // `isNavigationBarContrastEnforced` exists only from API 29 (Q); turning it off stops
            // the system from putting a scrim over the black navigation bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
        } else {
            // Root view is not attached yet,
            // so we have to wait for attachment to set the system bars appearance
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener is removed on its first attach, so the bar colours are set once
                    // and later attach cycles do not apply them again.
                    rootView.removeOnAttachStateChangeListener(this)
                    window.statusBarColor = Color.TRANSPARENT
                    window.navigationBarColor = Color.BLACK
                    WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        window.isNavigationBarContrastEnforced = false
                    }
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

}
