/*
 * Runs an action once, the next time a child view is added to a ViewGroup.
 */
package ru.gardetra.sbis.design.container

import android.view.View
import android.view.ViewGroup

/**
 * Выполняет [action] один раз при следующем добавлении дочернего View.
 */
fun ViewGroup.onNextHierarchyChange(action: () -> Unit) {
    setOnHierarchyChangeListener(object :
        ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewRemoved(parent: View?, child: View?) {
        }

        override fun onChildViewAdded(parent: View?, child: View?) {
            // The listener is cleared before action runs, so it fires only once, even if action
            // itself adds children.
            this@onNextHierarchyChange.setOnHierarchyChangeListener(null)
            action.invoke()
        }
    })
}
