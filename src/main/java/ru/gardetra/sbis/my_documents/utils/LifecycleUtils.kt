/*
 * Each helper registers an observer that removes itself at ON_DESTROY and then runs the action
 * once.
 */
package ru.gardetra.sbis.my_documents.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

inline fun Lifecycle.doOnDestroy(crossinline action: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            removeObserver(this)
            action()
        }
    })
}

inline fun Fragment.doOnDestroyView(crossinline action: () -> Unit) {
    // The lifecycle is read once so that the observer is removed from the same view lifecycle it
    // was added to, and viewLifecycleOwner throws unless the fragment's view exists.
    val lifecycle = viewLifecycleOwner.lifecycle
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            action()
        }
    })
}
