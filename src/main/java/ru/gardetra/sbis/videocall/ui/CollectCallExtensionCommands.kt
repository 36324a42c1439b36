/*
 * Waits for the view model's first non-null extension coordinator, then starts separate state and
 * effect command collection on the given scope.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun VideocallFragment.collectCallExtensionCommands(scope: CoroutineScope) {
    // Suspends until a coordinator appears, and later coordinator values are ignored.
    val coordinator = viewModel.callExtensionCoordinator.filterNotNull().first()
    scope.launch { collectStateCommands(coordinator) }
    scope.launch { collectEffectCommands(coordinator) }
}
