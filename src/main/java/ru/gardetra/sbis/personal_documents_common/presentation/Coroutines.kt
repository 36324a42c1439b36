/*
 * Runs the block in lifecycleScope each time the owner reaches STARTED, cancelling it below
 * STARTED; the returned Job ends when the lifecycle is destroyed.
 */
package ru.gardetra.sbis.personal_documents_common.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun LifecycleOwner.repeatOnStart(action: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED, action)
}
