package ru.gardetra.sbis.edo.common.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** View coroutine scope based on [viewLifecycleOwner.getLifecycleScope] of [Fragment]. */
val Fragment.viewCoroutineScope: CoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * [launch] coroutine on main dispatcher immediate.
 *
 * @return [Job] of the created coroutine.
 */
fun CoroutineScope.launchMainNow(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Main.immediate runs the block at once when the caller is already on the main thread, and
    // dispatches to main otherwise.
    return launch(
        context = Dispatchers.Main.immediate,
        block = block
    )
}

/**
 * [launch] coroutine when lifecycle is [Lifecycle.State.CREATED].
 */
fun Fragment.launchOnViewCreated(
    block: suspend CoroutineScope.() -> Unit
) {
    // Launched in the view scope, so the whole loop ends when the view is destroyed.
    viewCoroutineScope.launch {
        // Block is cancelled when the view drops below CREATED and starts again each time it
        // returns to CREATED.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            block()
        }
    }
}

/**
 * Provides new child (nested) coroutine scope.
 *
 * Consider separating all coroutines launched in this scope from outer [CoroutineScope].
 *
 * @see SupervisorJob on how the [CoroutineScope], returned from this function, differs from parent scope.
 */
fun CoroutineScope.newChildScope(): CoroutineScope {
    // Cancelling the outer Job cancels this scope, but a failed child cancels neither its siblings
    // nor the parent. Without a Job in the context, the scope has no parent.
    return CoroutineScope(coroutineContext + SupervisorJob(coroutineContext[Job]))
}
