/*
 * Feeds each bootstrap action into the store in emission order, suspending until the bootstrap
 * action flow completes.
 */
package ru.gardetra.sbis.edo.passage.presentation

import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.bootstrap.BootstrapData
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState

internal suspend fun PassageStore.collectBootstrapActions(bootstrapData: BootstrapData<PassageState, Action>) {
    bootstrapData.actions.collect(this::newAction)
}
