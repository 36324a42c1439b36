package ru.gardetra.sbis.edo.common.decl.ui_host

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/*
 * CoroutineScope, работающий с lifecycle [LifecycleOwner] связанным с хостом.
 */
val UIHost.coroutineScope: LifecycleCoroutineScope
    get() = lifecycleOwner.lifecycle.coroutineScope

/*
 * CoroutineScope, работающий с lifecycle [viewLifecycleOwner] связанным с xml view хоста.
 */
val UIHost.viewCoroutineScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycle.coroutineScope

/**
 * Reads the view lifecycle, not lifecycleOwner, so the answer follows the xml view's state rather
 * than the host's.
 */
fun UIHost.isAtLeastResumed(): Boolean {
    return viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}
