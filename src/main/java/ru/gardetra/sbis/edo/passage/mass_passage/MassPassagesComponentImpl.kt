/*
 * A ViewModel that opens the mass passage screen and reports its outcome. start shows the fragment
 * built from the given config. onFinish later publishes the processed counts to whoever collects
 * resultEvent.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.passage.base.showPassageFragment
import ru.gardetra.sbis.edo_decl.passage.logMassPassages
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesResult

internal class MassPassagesComponentImpl : ViewModel(), MassPassagesComponent {

    private val _resultEvent = MutableSharedFlow<MassPassagesResult>()
    /**
     * The mutable flow is exposed read-only through property delegation, so outside code can
     * collect results but cannot emit them.
     */
    override val resultEvent: SharedFlow<MassPassagesResult> by ::_resultEvent

    init {
        logMassPassages("MassPassagesComponent init")
    }

    override fun start(fragmentManager: FragmentManager, config: MassPassagesConfig) {
        fragmentManager.showPassageFragment(
            { MassPassagesFragment.Creator(config) },
            "mass_passage_fragment_tag",
            true
        )
    }

    /**
     * Метод для передачи результата прохождения.
     */
    internal fun onFinish(
        totalDocsCount: Int,
        successProcessedDocsCount: Int,
        failedProcessedDocsCount: Int?
    ) {
        // Emitting inside viewModelScope means callers need not suspend, and clearing the
        // ViewModel cancels a pending emit; without replay, a result emitted while nobody collects
        // is lost.
        viewModelScope.launch {
            // A null failed count is reported as 0, so onFinish(10, 7, null) publishes 10, 7 and
            // 0.
            _resultEvent.emit(
                MassPassagesResult(
                    totalDocsCount = totalDocsCount,
                    successProcessedDocsCount = successProcessedDocsCount,
                    failedProcessedDocsCount = failedProcessedDocsCount ?: 0
                )
            )
        }
    }

}
