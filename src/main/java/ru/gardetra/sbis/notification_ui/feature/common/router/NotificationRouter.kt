/*
 * Holds the router's attached AndroidComponent and runs blocks against it only while one is
 * attached. Attaching replaces any earlier component, and detaching clears it.
 */
package ru.gardetra.sbis.notification_ui.feature.common.router

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.AndroidComponent

import timber.log.Timber

open class NotificationRouter {

    protected var component: AndroidComponent? = null

    fun attachComponent(routerComponent: RouterComponent) {
        // error() throws IllegalStateException, so a component that is not also an
        // AndroidComponent is never stored.
        if (routerComponent !is AndroidComponent) {
            error("Implementation of RouterComponent must implements AndroidComponent")
        }
        component = routerComponent
    }

    fun detachComponent() {
        component = null
    }

    fun execute(block: (component: AndroidComponent) -> Unit) {
        component?.let(block) ?: Timber.d("AndroidComponent not attached to router, execute operation will be skipped")
    }

    fun executeOnFragment(block: (fragment: Fragment) -> Unit) {
        // Needs both an attached component and a non-null fragment on it.
        component?.fragment?.let(block) ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }
}
