package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Flow для мапления нажатий на FAB в [Intent]
 *
 * @property source исходный Flow событий
 */
internal class FabClickMapFlow(private val source: Flow<FabButtonsView.FabOnClickEvent>) : Flow<Intent.FabOnClick> {
    override suspend fun collect(collector: FlowCollector<Intent.FabOnClick>) {
        // Clicks become Intent.FabOnClick one to one, in the order the view emits them, while this
        // collect is active.
        source.collect(FabClickMapCollector(collector))
    }
}
