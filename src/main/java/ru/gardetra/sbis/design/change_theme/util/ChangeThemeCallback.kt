/*
 * Registered as application lifecycle callbacks, it restyles each activity as it is created,
 * unless the predicate excludes that activity. It applies the stored theme's styles, then lets an
 * optional patcher adjust the activity's context resources and runs the optional extra action. An
 * activity implementing SelfThemedActivity gets its own theme resource applied last, with force
 * enabled, so it overrides the earlier styles.
 */
package ru.gardetra.sbis.design.change_theme.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesPatcher

class ChangeThemeCallback(private val myTheme: Theme,
                          private val isNewToolbar: Boolean = false,
                          private val isIgnoreApplyThemeOnActivity: (Activity) -> Boolean = { false },
                          private val additionAction: ((Activity) -> Unit)? = null) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        if (!isIgnoreApplyThemeOnActivity(activity)) {
            val newTheme = myTheme
            applyThemeStyles(activity.theme, newTheme)
            contextResourcesPatcher?.patchActivityContext(activity)
            additionAction?.invoke(activity)

            (activity as? SelfThemedActivity)?.let { selfThemedActivity ->
                activity.theme.applyStyle(selfThemedActivity.themeRes, true)
            }
        }
    }

    // Null until setContextResourcesPatcher is called; only onActivityCreated reads it, so it must
    // be set before activities are created to affect them.
    private var contextResourcesPatcher: ContextResourcesPatcher? = null

    fun setContextResourcesPatcher(contextResourcesPatcher: ContextResourcesPatcher?) {
        this.contextResourcesPatcher = contextResourcesPatcher
    }

    // The remaining lifecycle events need no theming.
    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) { }
}
