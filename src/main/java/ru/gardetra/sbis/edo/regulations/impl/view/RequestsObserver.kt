/*
 * Collects the selection component's requests flow and passes each request to a RequestsCollector
 * for this fragment.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

internal class RequestsObserver(
    private val fragment: RegulationSelectionFragment
) {

    suspend fun observe() {
        fragment.regulationSelectionComponent.requests
            .collect(RequestsCollector(fragment))
    }
}
