/*
 * Chooses what the phase list shows in place of items for each stub type. Only NO_DATA gets its
 * own image stub with a phase-specific message; the other types reuse the shared stub cases. The
 * when is used as a value and has no else branch, so it must cover every StubType case.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.edo.regulation.impl.R

/**
 * Фабрика создания заглушек для списка фаз.
 */
internal class PhaseStubFactory : StubFactory {

    override fun create(type: StubType): StubViewContent = when (type) {
        StubType.NO_DATA ->
            ImageStubContent(
                StubViewImageType.ETC,
                R.string.edoregls_phase_stub_no_data,
                0
            )
        StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
        StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
        StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
    }
}
