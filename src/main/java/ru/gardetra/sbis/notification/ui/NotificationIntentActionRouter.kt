/*
 * Opens the targets of notification actions. An intent action starts an activity and then replaces
 * the activity's transition animation, either with a slide or with no animation. A fragment action
 * is given the attached fragment and that fragment's child fragment manager. When no activity or
 * fragment is attached, only the animation step or the fragment action is skipped and a debug line
 * is logged. The activity itself has already been started before the attachment check.
 */
package ru.gardetra.sbis.notification.ui

import android.app.Activity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification.data.model.action.NotificationFragmentAction
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentAction
import ru.gardetra.sbis.notification.ui.base.NotificationRouter
import timber.log.Timber

/**
 * Router for [NotificationIntentAction] with [Intent], that start new activity.
 */
@Suppress("unused")
class NotificationIntentActionRouter : NotificationRouter() {

    private fun startActivity(action: NotificationIntentAction) {
        // With a request code set, the activity is started for a result with that code; with a
        // null code, it falls through to a plain start.
        action.transitionParams.requestCode?.run {
            startActivityForResult(action.intent, this)
        } ?: run {
            startActivity(action.intent)
        }
    }

    /**
     * Perform transition for [NotificationIntentAction] with animation
     */
    fun performTransition(action: NotificationIntentAction) {
        // The start must come first because overridePendingTransition applies to the transition
        // just started.
        startActivity(action)
        val activity: Activity? = component?.activity
        activity?.run {
            overridePendingTransition(
                R.anim.right_in,
                R.anim.left_out
            )
        }
            ?: run { Timber.d("Activity not attached to router, execute operation will be skipped") }
    }

    /**
     * Perform transition for [NotificationIntentAction] without animation
     */
    fun performTransitionWithoutAnimation(action: NotificationIntentAction) {
        startActivity(action)
        action.transitionParams.run {
            // Animation is suppressed only when the action's transition params ask for it, so
            // otherwise the default transition remains.
            if (needDisableAnimation()) {
                val activity = component?.activity
                activity?.run {
                    overridePendingTransition(
                        R.anim.nothing,
                        R.anim.nothing
                    )
                }
                    ?: run { Timber.d("Activity not attached to router, execute operation will be skipped") }
            }
        }
    }

    /**
     * Perform transition for [NotificationFragmentAction] with fragment changing
     */
    fun performTransition(action: NotificationFragmentAction) {
        val fragment = component?.fragment
        fragment?.run {
            // The child fragment manager is passed, so fragment changes made by the action are
            // nested inside this fragment.
            action.invoke(fragment, childFragmentManager)
        }
            ?: run { Timber.d("Fragment not attached to router, execute operation will be skipped") }
    }

}
