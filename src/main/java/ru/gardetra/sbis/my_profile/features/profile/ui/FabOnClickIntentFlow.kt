/*
 * Cold flow that turns FAB click events into Intent.FabOnClick intents by collecting the upstream
 * through FabOnClickIntentCollector.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

class FabOnClickIntentFlow(
    private val upstream: Flow<FabButtonsView.FabOnClickEvent>,
    private val controller: ProfileController,
) : Flow<Intent.FabOnClick> {
    override suspend fun collect(collector: FlowCollector<Intent.FabOnClick>) {
        // Every collect call subscribes to upstream anew with a fresh wrapper around the given
        // collector.
        upstream.collect(FabOnClickIntentCollector(collector, controller))
    }
}
