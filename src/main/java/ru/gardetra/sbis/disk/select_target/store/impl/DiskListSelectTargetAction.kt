/*
 * Actions handled by the executor; Initialize carries the config whose targets and permission flag
 * drive startup.
 */
package ru.gardetra.sbis.disk.select_target.store.impl

import ru.gardetra.sbis.disk.select_target.ui.DiskListSelectTargetConfig

internal sealed interface DiskListSelectTargetAction {
    data class Initialize(val config: DiskListSelectTargetConfig) : DiskListSelectTargetAction
}
