/*
 * For each document, streams its saved passage signals to the given collector. Every signal sets
 * the in-progress flag before DocSignalToResult maps it into an (active flag, document) pair.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.docflow.generated.RpDocument

internal class CreateButtonFlowFlatMapLatest(
    private val mobileDocflow: Lazy<RtreeDocOperations>,
    private val inProgressStateFlow: MutableStateFlow<Boolean>,
) : suspend (FlowCollector<Pair<Boolean, RpDocument>>, RpDocument) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Pair<Boolean, RpDocument>>, document: RpDocument) {
        // emitAll suspends until the signal flow completes or the caller is cancelled. The flag is
        // written in onEach, so it rises before each mapped pair is emitted.
        collector.emitAll(
            StateButtonProvider.savedPassageSignals(mobileDocflow.value, document)
                .onEach { inProgressStateFlow.value = true }
                .map(DocSignalToResult(document))
        )
    }
}
