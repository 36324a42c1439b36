/*
 * Holds the executor and host store passed to each Intent.handle.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore

internal class IntentArgs(
    val executor: PivSelectorExecutor,
    val hostStore: HostStore,
)
