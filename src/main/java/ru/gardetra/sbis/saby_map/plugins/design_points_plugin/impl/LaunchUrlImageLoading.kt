/*
 * Starts the given suspend block in a new coroutine of the receiver scope and returns at once,
 * without keeping the job.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Запускает [block] в отдельной корутине.
 */
internal fun CoroutineScope.launchUrlImageLoading(
    block: suspend () -> Unit,
) {
    launch {
        block()
    }
}
